/*
 * Receives Firebase Cloud Messaging pushes and turns their data payload into a system notification
 * that opens MainActivity at a chosen screen. onMessageReceived reads string fields from the data
 * map, applies a launcher badge count, fills in defaults for missing fields and passes the values
 * to showNotification. showNotification maps the group code to a target fragment name, and falls
 * back to MainFragment when AppUtils reports that login is required. It then puts the target and
 * ids into the intent extras. Separately, onNewToken pairs a refreshed token with the Firebase
 * installation ID and passes both to DeviceRegistrationListener.
 */
package com.pelvovo.android.atomypp.firebase.messaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import app.util.AppUtils;
import app.push.registration.DeviceRegistrationListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.RemoteMessage;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * 메세지 수신
     *
     * @param remoteMessage 메세지 객체
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // 푸시 메세지 데이터 타입별로 분기
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();
            // Only a positive badge number is applied, so 0 or a negative value leaves the
            // launcher badge as it is. A value that is not a decimal integer makes
            // Integer.parseInt throw a NumberFormatException, which ends the handling of this
            // message.
            if (data.get("badge") != null && !TextUtils.isEmpty(String.valueOf(data.get("badge")))) {
                int badgeNo = Integer.parseInt(String.valueOf(data.get("badge")));
                if (badgeNo > 0) {
                    ShortcutBadger.applyCount(this, badgeNo);
                }
            }
            // Each field below treats a missing key and an empty string alike and substitutes a
            // default: group code "10000", link and blog ids -1, the title from resources, and an
            // empty message. For example, a payload with only message "Hi" yields groupCode
            // "10000", linkId -1 and the default title.
            String groupCode = data.get("group_code") != null && !TextUtils.isEmpty(String.valueOf(data.get("group_code"))) ? String.valueOf(data.get("group_code")) : "10000";
            // link_id and blog_id go through Integer.parseInt, so non-numeric text throws instead
            // of falling back to -1.
            int linkId = data.get("link_id") != null && !TextUtils.isEmpty(String.valueOf(data.get("link_id"))) ? Integer.parseInt(String.valueOf(data.get("link_id"))) : -1;
            String title = getString(R.string.default_notification_title);
            if (data.get("title") != null && !TextUtils.isEmpty(String.valueOf(data.get("title")))) {
                title = String.valueOf(data.get("title"));
            }
            String message = data.get("message") != null && !TextUtils.isEmpty(String.valueOf(data.get("message"))) ? String.valueOf(data.get("message")) : "";
            String sound = "";
            if (data.get("sound") != null && !TextUtils.isEmpty(String.valueOf(data.get("sound")))) {
                sound = String.valueOf(data.get("sound"));
            }
            int blogId = data.get("blog_id") != null && !TextUtils.isEmpty(String.valueOf(data.get("blog_id"))) ? Integer.parseInt(String.valueOf(data.get("blog_id"))) : -1;

            // groupCode is never empty here because it falls back to "10000", so every data
            // message with at least one entry reaches showNotification, even one with an empty
            // message.
            if (!TextUtils.isEmpty(groupCode) || !TextUtils.isEmpty(message)) {
                showNotification(groupCode, title, message, linkId, blogId);
            }
        }

        // 알림 페이로드 초기화
        remoteMessage.getNotification();
    }

    /**
     * 토큰 갱신
     *
     * @param refreshedToken 갱신된 토큰 정보
     */
    @Override
    public void onNewToken(@NonNull String refreshedToken) {
        // The installation ID is fetched asynchronously. The listener runs on the main thread once
        // the task completes, whether it succeeded or failed, and it gets the refreshed token
        // through its constructor.
        Task<String> idTask = FirebaseInstallations.getInstance().getId();
        idTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new DeviceRegistrationListener(this, refreshedToken));
    }

    /**
     * 푸시 메세지 알림 표시
     *
     * @param groupCode 푸시 메세지 분기 코드
     * @param title     메세지 제목
     * @param message   메세지 내용
     * @param linkId    연결 대상 아이디
     * @param blogId    블로그 아이디
     */
    public final void showNotification(@NonNull String groupCode, @NonNull String title, @NonNull String message, int linkId, int blogId) {
        Bundle bundle = new Bundle();
        String finalTargetFragment;
        // Maps the push group code to the fragment MainActivity should open. For each code, if
        // AppUtils.isLoginRequired returns true for that fragment, the target becomes MainFragment
        // and no ids are added. Ids are only added when positive, so the -1 defaults are never
        // put. Unknown codes, including the default "10000", go to MyMessageFragment.
        switch (groupCode) {
            case "20000":
            case "20001":
                finalTargetFragment = "CommentFragment";
                if (!AppUtils.isLoginRequired(this, finalTargetFragment)) {
                    if (linkId > 0) {
                        bundle.putInt("postId", linkId);
                    }
                } else {
                    finalTargetFragment = "MainFragment";
                }
                break;
            case "20002":
                finalTargetFragment = "PostDetailsFragment";
                if (!AppUtils.isLoginRequired(this, finalTargetFragment)) {
                    if (linkId > 0) {
                        bundle.putInt("postId", linkId);
                    }
                } else {
                    finalTargetFragment = "MainFragment";
                }
                break;
            // Code "20003" is the only case that carries two ids: linkId as lifePlanUserId, plus
            // blogId.
            case "20003":
                finalTargetFragment = "BlogLifePlanFragment";
                if (!AppUtils.isLoginRequired(this, finalTargetFragment)) {
                    if (linkId > 0) {
                        bundle.putInt("lifePlanUserId", linkId);
                    }
                    if (blogId > 0) {
                        bundle.putInt("blogId", blogId);
                    }
                } else {
                    finalTargetFragment = "MainFragment";
                }
                break;
            case "20004":
                finalTargetFragment = "MyBlogCertificationFragment";
                if (AppUtils.isLoginRequired(this, finalTargetFragment)) {
                    finalTargetFragment = "MainFragment";
                }
                break;
            case "20005":
                finalTargetFragment = "MyPostFragment";
                if (AppUtils.isLoginRequired(this, finalTargetFragment)) {
                    finalTargetFragment = "MainFragment";
                }
                break;
            default:
                finalTargetFragment = "MyMessageFragment";
                if (AppUtils.isLoginRequired(this, finalTargetFragment)) {
                    finalTargetFragment = "MainFragment";
                }
                break;
        }
        // The fragment name and a flag marking the launch as coming from a push travel together in
        // the same extras bundle.
        bundle.putString("targetFragment", finalTargetFragment);
        bundle.putBoolean("isFirebaseCloudMessaging", true);

        Intent i = new Intent(this, MainActivity.class);
        i.putExtras(bundle);
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
        // removed instead of another instance being stacked on top.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every push uses request code 0, and FLAG_ONE_SHOT lets the intent be sent only once.
        // FLAG_UPDATE_CURRENT puts this push's extras into a still pending earlier intent.
        int immutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
        // immutableFlag is 0 below API 23, where FLAG_IMMUTABLE does not exist.
        PendingIntent pi = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | immutableFlag);
        Notification n;
        // From Android O a notification must name a channel, so the channel is created before
        // building. Older versions use NotificationCompat and set the default notification sound
        // explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getString(R.string.default_notification_channel_id);
            NotificationManager nm = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                // Posts are dropped on a channel that does not exist; creating it again is a no-op.
                nm.createNotificationChannel(new NotificationChannel(channelId, getString(R.string.label_notification_list), NotificationManager.IMPORTANCE_DEFAULT));
            }
            // Only the title, message and tap intent vary per push. Auto-cancel removes the
            // notification once it is tapped.
            n  = new Notification.Builder(this, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setContentIntent(pi)
                    .build();
            if (nm != null) {
                // Every push posts with id 0, so a new notification replaces one still shown from
                // an earlier push rather than adding another.
                nm.notify(0, /* ID of notification */n);
            }
        } else {
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            n  = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pi)
                    .build();
            NotificationManager nm = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.notify(0, /* ID of notification */n);
            }
        }
    }
}
