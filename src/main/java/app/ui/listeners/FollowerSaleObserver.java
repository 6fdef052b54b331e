package app.ui.listeners;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.api.model.SaleGradeReservation;
import app.common.MessageUtils;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

// Request observer for follower sale..
public class FollowerSaleObserver extends DisposableObserver {

    // CLASS MEMBER VARIABLES ======================================================================
    // Fragment..
    public final MyFollowerSaleFragment fragment;

    // CLASS CONSTRUCTOR ===========================================================================
    public FollowerSaleObserver(MyFollowerSaleFragment fragment) {
        // Holds the fragment whose fields both carry the response into onComplete() and receive every UI
        // update made here.
        this.fragment = fragment;
    }

    // CLASS METHODS ===============================================================================
    @Override
    public void onComplete() {

        // Hide the progress bar..
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        // Re-enable interaction..
        this.fragment.reservationButtonLayout.setClickable(true);
        // Both side buttons get their clickability and the gray background back on every outcome.
        // onError repeats these same five steps, so change the two places together.
        this.fragment.reservationLeftButtonLayout.setClickable(true);
        this.fragment.reservationRightButtonLayout.setClickable(true);
        this.fragment.reservationLeftButtonLayout.setBackgroundColor(this.fragment.grayColor);
        this.fragment.reservationRightButtonLayout.setBackgroundColor(this.fragment.grayColor);

        // If the response object is not null..
        if (this.fragment.response != null) {

            // Get the response status code and the server message..
            int responseStatusCode = this.fragment.response.getResponseStatusCode();
            // A null or empty server message leaves the generic exception text as the message.
            String errorMessage = this.fragment.response.getMessage();
            // Return the exception error message by default..
            this.fragment.message = this.fragment.activity.getString(R.string.error_message_exception);
            // If there is error message from server, overwrite the message variable..
            if (!TextUtils.isEmpty(errorMessage)) {
                this.fragment.message = errorMessage;
            }

            // Handle response with error code..
            if (responseStatusCode == 0) {


                // Get the sale grade reservation
                SaleGradeReservation saleGradeReservation = this.fragment.response.getSaleGradeReservationData();

                // Show the result message..
                if (TextUtils.isEmpty(errorMessage)) {
                    // On success with no server message, the finished text replaces the exception
                    // default. A server message still takes precedence.
                    this.fragment.message = this.fragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(this.fragment.activity, this.fragment.message, Toast.LENGTH_SHORT).show();

                // Reset the selected reservation data fields..
                this.fragment.reservationSaleGradeId = "";
                // Clear the chosen grade ID and date after a successful reservation, and put the
                // guide text back on the date label.
                this.fragment.allReservationDate = "";
                this.fragment.reservationDateTextView.setText(this.fragment.activity.getString(R.string.text_guide_blog77));

                // Update layout visibility state and current reservation text..
                if(saleGradeReservation != null) {
                    // A null reservation in a successful response hides the current-reservation
                    // block, so no old reservation text stays visible.
                    this.fragment.currentReservationLayout.setVisibility(View.VISIBLE);
                    this.fragment.currentReservationTextView.setText(saleGradeReservation.getReservationText());
                } else {
                    this.fragment.currentReservationLayout.setVisibility(View.GONE);
                }

                // Let's refresh the listing..
                this.fragment.refreshList();


                // Handle the -2002 response code with a confirmation dialog..
            } else if (responseStatusCode == -2002){

                // Show the server message in a choice dialog..
                String dialogMessage = this.fragment.message;
                // Code -2002 asks the user to confirm. Confirming goes through
                // FollowerSaleDialogListener2, which posts again with the flag set to true. The
                // selection is not cleared on this path.
                DialogPlusBuilder dialogBuilder = MessageUtils.createDialogBuilder(this.fragment.activity, Gravity.CENTER);
                FrameLayout.LayoutParams layoutParams = dialogBuilder.getContentParams();
                // The dialog sizes itself to its content in both directions.
                layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                dialogBuilder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
                dialogBuilder.setCancelable(false);
                dialogBuilder.setOnClickListener(new FollowerSaleDialogListener2(this.fragment));
                dialogBuilder.setContentBackgroundResource(R.drawable.radius_default_white);
                dialogBuilder.setMargin(AppUtils.dpToPx(this.fragment.activity, 30.0F), 0, AppUtils.dpToPx(this.fragment.activity, 30.0F), 0);
                dialogBuilder.setInAnimation(R.anim.slide_in_bottom);
                dialogBuilder.setOutAnimation(R.anim.slide_out_bottom);
                ((TextView) MessageUtils.findDialogView(dialogBuilder, R.id.content_text_view)).setText(dialogMessage);


                // Handle client/server application error codes..
            } else {
                // Every other code goes to the shared error display with the message chosen above.
                // This includes nonzero codes other than -2002.
                AppUtils.showError(this.fragment.activity, responseStatusCode, this.fragment.message);
            }


            // API response is null..
        } else {

            // Show network error..
            MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onNext(@NonNull Object response) {
        // This only stores the response. onComplete() reads this field, and a null there leads to the
        // network-failure toast.
        this.fragment.response = (ApiResponse) response;
    }

    @Override
    public void onError(@NonNull Throwable e) {

        // Hide the progress bar, re-enable interaction and show network error..
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.fragment.reservationButtonLayout.setClickable(true);
        this.fragment.reservationLeftButtonLayout.setClickable(true);
        this.fragment.reservationRightButtonLayout.setClickable(true);
        // This mirrors the reset in onComplete(), so a failed request does not leave the buttons disabled.
        // No response handling runs here.
        this.fragment.reservationLeftButtonLayout.setBackgroundColor(this.fragment.grayColor);
        this.fragment.reservationRightButtonLayout.setBackgroundColor(this.fragment.grayColor);
        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
    }

}
