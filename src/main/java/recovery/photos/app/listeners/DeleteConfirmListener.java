package recovery.photos.app.listeners;

import android.content.DialogInterface;

import com.brarivo.recoverphotos.Activities.RestoredScannerActivity;

/**
 * The "Yes" of the delete question: deletes the photos selected in the restored screen's grid.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {

    private final RestoredScannerActivity activity;

    public DeleteConfirmListener(RestoredScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The selection is read when Yes is clicked, so it reflects the grid at that moment.
        activity.deleteFiles(RestoredScannerActivity.getAdapter(activity).getSelectedItems());
    }
}
