/*
 * Binds the image edit screen. The constructor maps 42 view slots, some by binding tag and the
 * rest by resource id, clears the tags and creates 23 click listeners numbered 1 to 23. The first
 * executeBindings attaches listener n to the view held in slot n, so each tappable icon, tab or
 * layout gets its own number. In onPositionClick every number leads to the same action, passing
 * the clicked view to the EditActivity in mActivity when one is set. setActivity just stores the
 * activity, and the flags track only that change and the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.EditActivity;
import flc.ast.views.JPView;
import flc.ast.views.TuYaView;

import liang.high.wall.R;

import app.ui.listener.PositionClickListener;

/**
 * Acts as the callback for all 23 listeners, since each one is built with this binding.
 */
public class EditBinding extends AbstractEditBinding implements PositionClickListener.ClickCallback{

    /**
     * Maps view resource ids to slots 24 to 41 for views found by id rather than by binding tag;
     * mapBindings places each such view in its slot.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the indexes the private constructor reads: main_image
        // lands in slot 24 and becomes imageArea, and edit_view lands in slot 41 and becomes
        // textInput.
        sViewsWithIds.put(R.id.main_image, 24);
        sViewsWithIds.put(R.id.tuya_view, 25);
        sViewsWithIds.put(R.id.jp_view, 26);
        sViewsWithIds.put(R.id.rl_tiezhi, 27);
        sViewsWithIds.put(R.id.tiezhi_image, 28);
        sViewsWithIds.put(R.id.rl_wenzi, 29);
        sViewsWithIds.put(R.id.wenzi_detail, 30);
        sViewsWithIds.put(R.id.menu_a, 31);
        sViewsWithIds.put(R.id.menu_b1, 32);
        sViewsWithIds.put(R.id.tiezhi_recyclerView, 33);
        sViewsWithIds.put(R.id.menu_b2, 34);
        sViewsWithIds.put(R.id.menu_b2_title, 35);
        sViewsWithIds.put(R.id.color_seleted, 36);
        sViewsWithIds.put(R.id.size_seleted, 37);
        sViewsWithIds.put(R.id.tuya_recyclerView, 38);
        sViewsWithIds.put(R.id.tuya_seekbar, 39);
        sViewsWithIds.put(R.id.menu_b3, 40);
        // edit_view takes the highest slot, 41, so the array passed to mapBindings needs 42
        // entries.
        sViewsWithIds.put(R.id.edit_view, 41);
    }
    /**
     * Slot 0, the root RelativeLayout; it lives here because AbstractEditBinding has no field for
     * it.
     */
    public final RelativeLayout mboundView0;
    /**
     * Each listener field holds a PositionClickListener whose number matches the number in its
     * name, from 1 to 23; the declaration order carries no meaning.
     */
    public final android.view.View.OnClickListener menuClickListener15;
    public final android.view.View.OnClickListener menuClickListener3;
    public final android.view.View.OnClickListener menuClickListener11;
    public final android.view.View.OnClickListener menuClickListener23;
    public final android.view.View.OnClickListener menuClickListener7;
    public final android.view.View.OnClickListener menuClickListener18;
    public final android.view.View.OnClickListener menuClickListener4;
    public final android.view.View.OnClickListener menuClickListener16;
    public final android.view.View.OnClickListener menuClickListener12;
    public final android.view.View.OnClickListener menuClickListener20;
    public final android.view.View.OnClickListener menuClickListener19;
    public final android.view.View.OnClickListener menuClickListener5;
    public final android.view.View.OnClickListener menuClickListener13;
    public final android.view.View.OnClickListener menuClickListener1;
    public final android.view.View.OnClickListener menuClickListener9;
    public final android.view.View.OnClickListener menuClickListener21;
    public final android.view.View.OnClickListener menuClickListener17;
    public final android.view.View.OnClickListener menuClickListener8;
    public final android.view.View.OnClickListener menuClickListener2;
    public final android.view.View.OnClickListener menuClickListener14;
    public final android.view.View.OnClickListener menuClickListener22;
    public final android.view.View.OnClickListener menuClickListener10;
    public final android.view.View.OnClickListener menuClickListener6;

    public EditBinding(DataBindingComponent bindingComponent, View root) {
        // Size 42 covers slots 0 to 41, and the includes argument is null because the layout pulls
        // in no other bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }

    /**
     * Receives the slot array and only casts and forwards entries; a view whose type differs from
     * its cast fails here with ClassCastException.
     */
    private EditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must match that position. Slots 1 to 23 hold views tagged in the layout, and slots 24 to
        // 41 come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[36]
            , (EditText) bindings[41]
            , (JPView) bindings[26]
            , (RelativeLayout) bindings[24]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[32]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[34]
            , (TextView) bindings[35]
            , (LinearLayout) bindings[40]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[29]
            , (LinearLayout) bindings[37]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[28]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[33]
            , (ImageView) bindings[3]
            , (ImageView) bindings[11]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (RecyclerView) bindings[38]
            , (SeekBar) bindings[39]
            , (TuYaView) bindings[25]
            , (ImageView) bindings[13]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[30]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
        );
        // Exactly the views in slots 0 to 23 have their binding tags cleared; the id-mapped views
        // in slots 24 to 41 were found without tags and are left alone.
        this.imageView1.setTag(null);
        this.imageView12.setTag(null);
        this.textRotateIcon.setTag(null);
        this.textResizeIcon.setTag(null);
        // Assigned after the super call because the parent constructor has no parameter for the
        // root.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.undoButton.setTag(null);
        this.imageView15.setTag(null);
        this.imageView2.setTag(null);
        this.editTextLayout.setTag(null);
        this.imageView10.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView3.setTag(null);
        this.imageView11.setTag(null);
        this.imageView16.setTag(null);
        this.textEditIcon.setTag(null);
        this.textCancelIcon.setTag(null);
        this.colorTab.setTag(null);
        this.sizeTab.setTag(null);
        this.imageView13.setTag(null);
        this.stickerRotateIcon.setTag(null);
        this.stickerCancelIcon.setTag(null);
        this.stickerResizeIcon.setTag(null);
        this.imageView6.setTag(null);
        // Registering the binding on the root lets DataBindingUtil.getBinding(root) find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listener n is later attached to the view in slot n; for example listener 14 goes to
        // undoButton from slot 14, and listener 23 goes to editTextLayout from slot 23.
        menuClickListener15 = new PositionClickListener(this, 15);
        menuClickListener3 = new PositionClickListener(this, 3);
        menuClickListener11 = new PositionClickListener(this, 11);
        menuClickListener23 = new PositionClickListener(this, 23);
        menuClickListener7 = new PositionClickListener(this, 7);
        menuClickListener18 = new PositionClickListener(this, 18);
        menuClickListener4 = new PositionClickListener(this, 4);
        menuClickListener16 = new PositionClickListener(this, 16);
        menuClickListener12 = new PositionClickListener(this, 12);
        menuClickListener20 = new PositionClickListener(this, 20);
        menuClickListener19 = new PositionClickListener(this, 19);
        menuClickListener5 = new PositionClickListener(this, 5);
        menuClickListener13 = new PositionClickListener(this, 13);
        menuClickListener1 = new PositionClickListener(this, 1);
        menuClickListener9 = new PositionClickListener(this, 9);
        menuClickListener21 = new PositionClickListener(this, 21);
        menuClickListener17 = new PositionClickListener(this, 17);
        menuClickListener8 = new PositionClickListener(this, 8);
        menuClickListener2 = new PositionClickListener(this, 2);
        menuClickListener14 = new PositionClickListener(this, 14);
        menuClickListener22 = new PositionClickListener(this, 22);
        menuClickListener10 = new PositionClickListener(this, 10);
        menuClickListener6 = new PositionClickListener(this, 6);
        // The field's all-ones initializer runs right after the superclass constructor, so this
        // assignment always replaces it.
        synchronized(this) {
            // The first-pass bit makes the first executeBindings() attach all the listeners below.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the only variable accepted. A value that is not an EditActivity throws
        // ClassCastException, and any other id returns false.
        if (5 == variableId) {
            setActivity((EditActivity) variable);
        }
        else {
        variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(EditActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings() does not test 0x1. The listeners fetch mActivity on each click, so replacing the
            // activity needs no rebinding.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 5 and schedules a pass. Unless the first pass is still
        // pending, that pass sees only 0x1 and attaches nothing.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setActivity that runs during the
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass and after invalidateAll; since the listener objects never change,
        // later passes have nothing to reattach.
        if ((dirtyFlags & 0x2L) != 0) {

            // Twenty-three views get listeners; the id-mapped views such as cropView, tuYaView,
            // the two recyclers and the seek bar get none here.
            this.imageView1.setOnClickListener(menuClickListener1);
            this.imageView12.setOnClickListener(menuClickListener12);
            this.textRotateIcon.setOnClickListener(menuClickListener21);
            this.textResizeIcon.setOnClickListener(menuClickListener22);
            this.undoButton.setOnClickListener(menuClickListener14);
            this.imageView15.setOnClickListener(menuClickListener15);
            this.imageView2.setOnClickListener(menuClickListener2);
            // editTextLayout is a RelativeLayout, so the whole layout area responds to taps as
            // position 23.
            this.editTextLayout.setOnClickListener(menuClickListener23);
            this.imageView10.setOnClickListener(menuClickListener10);
            this.imageView4.setOnClickListener(menuClickListener4);
            this.imageView5.setOnClickListener(menuClickListener5);
            this.imageView3.setOnClickListener(menuClickListener3);
            this.imageView11.setOnClickListener(menuClickListener11);
            this.imageView16.setOnClickListener(menuClickListener16);
            this.textEditIcon.setOnClickListener(menuClickListener17);
            this.textCancelIcon.setOnClickListener(menuClickListener18);
            this.colorTab.setOnClickListener(menuClickListener19);
            this.sizeTab.setOnClickListener(menuClickListener20);
            this.imageView13.setOnClickListener(menuClickListener13);
            // The sticker icons do not follow field-name order: stickerCancelIcon is slot 7,
            // stickerRotateIcon slot 8 and stickerResizeIcon slot 9.
            this.stickerRotateIcon.setOnClickListener(menuClickListener8);
            this.stickerCancelIcon.setOnClickListener(menuClickListener7);
            this.stickerResizeIcon.setOnClickListener(menuClickListener9);
            this.imageView6.setOnClickListener(menuClickListener6);
        }
    }

    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // Positions 1 to 23 each run an identical case; any other position matches no case and the
        // click is dropped.
        switch (position) {
            // Position 1 belongs to the listener on imageView1.
            case 1:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                // Checks the local copy, so a concurrent setActivity with null cannot clear the
                // activity between this test and the call.
                if (activityJavaLangObjectNull) {
                    // The position does not reach the activity; it receives only the clicked view.
                    activity.onClick(callbackArg_0);
                }
                // Without this break, control would fall into the next case and call onClick twice
                // for one tap.
                break;
            }
            // Position 2 belongs to the listener on imageView2.
            case 2:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Position 3 belongs to the listener on imageView3.
            case 3:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Position 4 belongs to the listener on imageView4.
            case 4:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Position 5 belongs to the listener on imageView5.
            case 5:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Position 6 belongs to the listener on imageView6.
            case 6:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Position 7 comes from stickerCancelIcon, in slot 7.
            case 7:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Position 8 comes from stickerRotateIcon, in slot 8.
            case 8:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Position 9 comes from stickerResizeIcon, in slot 9.
            case 9:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Position 10 belongs to the listener on imageView10.
            case 10:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Position 11 belongs to the listener on imageView11.
            case 11:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Position 12 belongs to the listener on imageView12.
            case 12:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Position 13 belongs to the listener on imageView13.
            case 13:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Position 14 comes from undoButton, which the parent constructor receives as
            // imageView14.
            case 14:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Position 15 belongs to the listener on imageView15.
            case 15:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Position 16 belongs to the listener on imageView16.
            case 16:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Position 17 comes from textEditIcon, passed to the parent as imageView17.
            case 17:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Position 18 comes from textCancelIcon, passed to the parent as imageView18.
            case 18:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Position 19 comes from the colorTab text view.
            case 19:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Position 20 comes from the sizeTab text view.
            case 20:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Position 21 comes from textRotateIcon, passed to the parent as imageView21.
            case 21:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Position 22 comes from textResizeIcon, passed to the parent as imageView22.
            case 22:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // The last case: a listener numbered 24 would also need a case here, or its clicks
            // would match nothing and be ignored.
            case 23:
            {
                // localize variables for thread safety
                // activity
                EditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting with the first-pass bit makes the next pass reattach all 23 listeners; a
            // pending 0x1 is dropped, which changes nothing because no pass tests 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables exist whose changes could mark this
        // binding dirty.
        return false;
    }
}
