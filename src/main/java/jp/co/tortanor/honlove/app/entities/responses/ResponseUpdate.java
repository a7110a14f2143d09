/*
 * Holds a response's app-update block: two flags that say whether the app is behind or must be
 * updated, and the title and message texts for a dialog.
 */
package jp.co.tortanor.honlove.app.entities.responses;

/**
 * The app-update block of a response: outdated, update_required, dialog_title, dialog_message.
 */
public class ResponseUpdate {

    private boolean outdated;

    private boolean updateRequired;

    private String dialogTitle;

    private String dialogMessage;

    /**
     * Keys missing from the block keep these values: both flags false and both texts null.
     */
    public ResponseUpdate() {
        outdated = false;
        updateRequired = false;
        dialogTitle = null;
        dialogMessage = null;
    }

    public boolean isOutdated() {
        return outdated;
    }

    public void setOutdated(boolean outdated) {
        this.outdated = outdated;
    }

    /**
     * Read separately from isOutdated, because the two flags are set independently.
     */
    public boolean isUpdateRequired() {
        return updateRequired;
    }

    public void setUpdateRequired(boolean updateRequired) {
        this.updateRequired = updateRequired;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public String getDialogMessage() {
        return dialogMessage;
    }

    public void setDialogMessage(String dialogMessage) {
        this.dialogMessage = dialogMessage;
    }
}
