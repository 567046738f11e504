/*
 * Declares every view of the image edit screen for a concrete binding to expose: icon buttons,
 * menus, the crop JPView and the TuYaView. It also covers the text and sticker layers, the color
 * and size controls, and the EditActivity that receives clicks. The constructor copies its
 * arguments into final fields after the ViewDataBinding constructor runs. EditBinding supplies
 * those arguments from its mapped view array and implements setActivity.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.EditActivity;
import flc.ast.views.JPView;
import flc.ast.views.TuYaView;

public abstract class AbstractEditBinding extends ViewDataBinding {
    public final ImageView imageView1;
    public final ImageView imageView10;
    public final ImageView imageView11;
    public final ImageView imageView12;
    public final ImageView imageView13;
    public final ImageView undoButton;
    public final ImageView imageView15;
    public final ImageView imageView16;
    public final ImageView textEditIcon;
    public final ImageView textCancelIcon;
    public final ImageView imageView2;
    public final ImageView textRotateIcon;
    public final ImageView textResizeIcon;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView stickerCancelIcon;
    public final ImageView stickerRotateIcon;
    public final ImageView stickerResizeIcon;
    public final LinearLayout colorPanel;
    public final EditText textInput;
    public final JPView cropView;
    public final RelativeLayout imageArea;
    public final LinearLayout mainMenu;
    public final LinearLayout stickerMenu;
    public final LinearLayout drawMenu;
    public final LinearLayout cropMenu;
    public final TextView modeTitle;
    public final RelativeLayout editTextLayout;
    public final RelativeLayout stickerLayout;
    public final RelativeLayout textLayout;
    public final LinearLayout sizePanel;
    public final ImageView stickerImage;
    public final RecyclerView stickerRecycler;
    public final TextView colorTab;
    public final TextView sizeTab;
    public final TuYaView tuYaView;
    public final RecyclerView colorRecycler;
    public final SeekBar sizeSeekBar;
    public final TextView textContent;

    /**
     * Not final and starts null; a subclass assigns it in setActivity and EditBinding reads it on
     * every click.
     */
    public EditActivity mActivity;

    /**
     * Arguments are matched purely by position, and most share a type. Swapping two ImageView or
     * LinearLayout arguments still compiles but wires the wrong view to a field, so the call in
     * EditBinding must list them in exactly this order.
     */
    public AbstractEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView1, ImageView imageView12, ImageView imageView21, ImageView imageView22
        , LinearLayout colorSeleted, EditText editView, JPView jpView, RelativeLayout mainImage
        , LinearLayout menuA, LinearLayout menuB1, ImageView imageView14, ImageView imageView15
        , LinearLayout menuB2, TextView menuB2Title, LinearLayout menuB3, ImageView imageView2
        , RelativeLayout relativeLayout23, RelativeLayout rlTiezhi, RelativeLayout rlWenzi
        , LinearLayout sizeSeleted, ImageView imageView10, ImageView imageView4, ImageView tiezhiImage
        , ImageView imageView5, RecyclerView tiezhiRecyclerView, ImageView imageView3, ImageView imageView11
        , ImageView imageView16, ImageView imageView17, ImageView imageView18, TextView textView19
        , TextView textView20, RecyclerView tuYaRecyclerView, SeekBar tuYaSeekbar, TuYaView tuyaView
        , ImageView imageView13, ImageView imageView8, ImageView imageView7, TextView wenziDetail
        , ImageView imageView9, ImageView imageView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView12 = imageView12;
        // Several parameters land in fields with other names. imageView21 and imageView22 become
        // textRotateIcon and textResizeIcon, and imageView14 becomes undoButton. imageView17 and
        // imageView18 become textEditIcon and textCancelIcon, and imageView7, imageView8 and
        // imageView9 become stickerCancelIcon, stickerRotateIcon and stickerResizeIcon.
        this.textRotateIcon = imageView21;
        this.textResizeIcon = imageView22;
        // Layout parameters are renamed the same way. colorSeleted becomes colorPanel, and menuA,
        // menuB1, menuB2 and menuB3 become mainMenu, stickerMenu, drawMenu and cropMenu. rlTiezhi
        // and rlWenzi become stickerLayout and textLayout, and editView becomes textInput.
        this.colorPanel = colorSeleted;
        this.textInput = editView;
        this.cropView = jpView;
        this.imageArea = mainImage;
        this.mainMenu = menuA;
        this.stickerMenu = menuB1;
        this.undoButton = imageView14;
        this.imageView15 = imageView15;
        this.drawMenu = menuB2;
        this.modeTitle = menuB2Title;
        this.cropMenu = menuB3;
        this.imageView2 = imageView2;
        this.editTextLayout = relativeLayout23;
        this.stickerLayout = rlTiezhi;
        this.textLayout = rlWenzi;
        this.sizePanel = sizeSeleted;
        this.imageView10 = imageView10;
        this.imageView4 = imageView4;
        this.stickerImage = tiezhiImage;
        this.imageView5 = imageView5;
        this.stickerRecycler = tiezhiRecyclerView;
        this.imageView3 = imageView3;
        this.imageView11 = imageView11;
        this.imageView16 = imageView16;
        this.textEditIcon = imageView17;
        this.textCancelIcon = imageView18;
        // textView19 and textView20 become the colorTab and sizeTab fields, while tuYaRecyclerView
        // and tuYaSeekbar become colorRecycler and sizeSeekBar.
        this.colorTab = textView19;
        this.sizeTab = textView20;
        this.colorRecycler = tuYaRecyclerView;
        this.sizeSeekBar = tuYaSeekbar;
        this.tuYaView = tuyaView;
        this.imageView13 = imageView13;
        this.stickerRotateIcon = imageView8;
        this.stickerCancelIcon = imageView7;
        this.textContent = wenziDetail;
        this.stickerResizeIcon = imageView9;
        this.imageView6 = imageView6;
    }

    /**
     * EditBinding implements this by storing the activity and setting dirty bit 0x1.
     */
    public abstract void setActivity(EditActivity activity);

}
