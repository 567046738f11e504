/*
 * Callback pair a dialog host invokes when the user confirms or cancels.
 */
package app.ui.dialog;

public interface DialogActionListener {
    public void onConfirm();
    public void onCancel();
}
