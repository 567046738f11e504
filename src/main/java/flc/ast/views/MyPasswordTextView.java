/*
 * A password-digit box that keeps its digit in textContent and looks selected while it is filled.
 * setTextContent posts a message to the handler. When this box has a listener, the handler joins
 * the six boxes of the owning screen and compares the result with the saved password. On a match
 * it asks for storage permissions through a headless PermissionFragment and then reports to a
 * PasswordAuthListener; a mismatch shows a toast.
 */
package flc.ast.views;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import common.util.AppUtils;

import app.listener.PasswordAuthListener;
import app.ui.dialog.PermissionFragment;

import flc.ast.activity.InputPasswordActivity.PasswordTextWatcher;

import java.util.ArrayList;

import liang.high.wall.R;

public class MyPasswordTextView extends TextView {

    public String textContent = "";

    public OnTextChangedListener listener;

    /**
     * A Handler made without a Looper binds to the creating thread, normally the UI thread, so the
     * selection and fragment work run there after the current pass.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            setSelected(true);
            if (listener != null) {
                // The listener must be a PasswordTextWatcher, because its owner supplies the
                // activity, binding and context used below.
                PasswordTextWatcher watcher= (PasswordTextWatcher) listener;
                // Only the sixth box has a listener, so the check runs once all six are filled.
                String inputPassword=watcher.owner.binding.pwd1.getTextContent()
                                   +watcher.owner.binding.pwd2.getTextContent()
                                   +watcher.owner.binding.pwd3.getTextContent()
                                   +watcher.owner.binding.pwd4.getTextContent()
                                   +watcher.owner.binding.pwd5.getTextContent()
                                   +watcher.owner.binding.pwd6.getTextContent();
                // Reads the saved value under the key "password"; the match is an exact string
                // comparison.
                String  password = AppUtils.getString(watcher.owner.context, "password", "");
                if (inputPassword.equals(password)){
                    Log.e("InputPasswordActivity","密码输入正确");
                    //密码正确后申请存储权限
                    Activity activity = watcher.owner;
                    // Reuses the fragment tagged XPermission if one is attached, so repeated
                    // matches do not stack fragments; executePendingTransactions attaches a new
                    // one at once so it can request permissions right away.
                    PermissionFragment fragment = (PermissionFragment) activity.getFragmentManager().findFragmentByTag("XPermission");
                    boolean isFragmentNull = fragment == null;
                    if (isFragmentNull) {
                        fragment = new PermissionFragment();
                        FragmentManager fragmentManager = activity.getFragmentManager();
                        fragmentManager.beginTransaction().add(fragment, "XPermission").commitAllowingStateLoss();
                        fragmentManager.executePendingTransactions();
                    }
                    String [] permissions = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE};
                    PasswordAuthListener authListener = new PasswordAuthListener(watcher);
                    fragment.listener = authListener;
                    // Runtime permissions start at API 23.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Only permissions that are still denied are requested; if none are left,
                        // control falls through to the direct callback.
                        ArrayList<String> permissionsRequest = (ArrayList<String>) AppUtils.getDeniedPermissions(activity, permissions);
                        if (permissionsRequest.size() > 0) {
                            fragment.activity = activity;
                            // Request code 66. The result comes back later through
                            // fragment.listener.
                            fragment.requestPermissions(permissionsRequest.toArray(new String[permissionsRequest.size()]), 66);
                            // Returning here skips the direct onCancel call below on this path.
                            return;
                        }
                    }
                    //权限已具备，直接回调
                    authListener.onCancel();


                }else
                    Toast.makeText(watcher.owner, R.string.password_error_tips,Toast.LENGTH_SHORT).show();

            }
        }
    };
    public MyPasswordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getTextContent() {
        return textContent;
    }

    public void setOnMyTextChangedListener(OnTextChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Any non-empty text starts the check; an empty or null value only clears the selected look
     * and posts nothing.
     */
    public void setTextContent(String textContent) {
        this.textContent = textContent;
        if (!TextUtils.isEmpty(textContent)) {
            handler.sendEmptyMessage(0);
        } else {
            setSelected(false);
        }
    }

    public interface OnTextChangedListener {

    }

}
