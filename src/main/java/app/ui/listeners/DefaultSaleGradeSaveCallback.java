/*
 * Receives the result of saving a default sale-grade reservation: onNext stores the ApiResponse
 * and onComplete acts on it. On status 0 it shows a toast, clears the pending reservation grade
 * and date, resets the date label to its guide text and calls loadDefaultSaleGrade. A nonzero
 * status goes to AppUtils.showError. Both onComplete and onError first hide the loading indicator
 * and re-enable the reservation button.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyDefaultSaleGradeFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class DefaultSaleGradeSaveCallback extends DisposableObserver{
    public final MyDefaultSaleGradeFragment saleGradeFragment;

    public DefaultSaleGradeSaveCallback(MyDefaultSaleGradeFragment saleGradeFragment){
        this.saleGradeFragment = saleGradeFragment;
    }

    @Override
    public void onComplete() {
        this.saleGradeFragment.mLoadingIndicator.setVisibility(View.GONE);
        this.saleGradeFragment.mReservationButtonLayout.setClickable(true);
        // A null response skips all status handling and shows the network-failure toast.
        if(this.saleGradeFragment.response != null){
            int statusCode = this.saleGradeFragment.response.getResponseStatusCode();
            String pendingErrorMessage = this.saleGradeFragment.response.getMessage();
            this.saleGradeFragment.message = this.saleGradeFragment.activity.getString(R.string.error_message_exception);
            if(!TextUtils.isEmpty(pendingErrorMessage)){
                this.saleGradeFragment.message = pendingErrorMessage;
            }
           // On success an empty server message is swapped for the finish text, so the toast
           // always has text. A nonempty server message is shown as is.
           if(statusCode == 0){
                this.saleGradeFragment.response.getSaleGradeReservationData();
                if(TextUtils.isEmpty(pendingErrorMessage)){
                    this.saleGradeFragment.message = this.saleGradeFragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(this.saleGradeFragment.activity, this.saleGradeFragment.message, Toast.LENGTH_SHORT).show();
                // The grade and date are emptied before loadDefaultSaleGrade runs, so that call
                // sees no pending reservation values.
                this.saleGradeFragment.reservationGrade = "";
                this.saleGradeFragment.reservationDate = "";
                this.saleGradeFragment.mReservationDateTextView.setText(this.saleGradeFragment.activity.getString(R.string.text_guide_blog77));
                this.saleGradeFragment.loadDefaultSaleGrade();
            }else{
                AppUtils.showError(this.saleGradeFragment.activity, statusCode, this.saleGradeFragment.message);
            }
        }else{
            Toast.makeText(this.saleGradeFragment.activity,
                    this.saleGradeFragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNext(@NonNull Object o) {
        this.saleGradeFragment.response = (ApiResponse) o;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        this.saleGradeFragment.mLoadingIndicator.setVisibility(View.GONE);
        this.saleGradeFragment.mReservationButtonLayout.setClickable(true);
        Toast.makeText(this.saleGradeFragment.activity,
                this.saleGradeFragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
    }
}
