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

/**
 * Holds the 41 views of the edit layout and the EditActivity that receives their clicks. The
 * fields are final and set once in the constructor.
 */
public abstract class AbstractEditBinding extends ViewDataBinding {
    public final ImageView imageView1;
    public final ImageView imageView10;
    public final ImageView imageView11;
    public final ImageView imageView12;
    public final ImageView imageView13;
    public final ImageView imageView14;
    public final ImageView imageView15;
    public final ImageView imageView16;
    public final ImageView imageView17;
    public final ImageView imageView18;
    public final ImageView imageView2;
    public final ImageView imageView21;
    public final ImageView imageView22;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    public final LinearLayout colorSeleted;
    public final EditText editView;
    public final JPView jpView;
    public final RelativeLayout mainImage;
    public final LinearLayout menuA;
    public final LinearLayout menuB1;
    public final LinearLayout menuB2;
    public final LinearLayout menuB3;
    public final TextView menuB2Title;
    public final RelativeLayout relativeLayout23;
    public final RelativeLayout rlTiezhi;
    public final RelativeLayout rlWenzi;
    public final LinearLayout sizeSeleted;
    public final ImageView tiezhiImage;
    public final RecyclerView tiezhiRecyclerView;
    public final TextView textView19;
    public final TextView textView20;
    public final TuYaView tuyaView;
    public final RecyclerView tuYaRecyclerView;
    public final SeekBar tuYaSeekbar;
    public final TextView wenziDetail;

    /**
     * Stays null until setActivity runs. Until then EditBinding drops every click.
     */
    public EditActivity mActivity;

    /**
     * Parameter order differs from field order. EditBinding passes bindings slots in exactly this
     * sequence, so reordering here breaks the casts there. For example, the second argument is
     * imageView12 from slot 12, not imageView10.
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
        // The superclass receives only the component, root and local field count. Every view
        // reference is stored below.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView12 = imageView12;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.colorSeleted = colorSeleted;
        this.editView = editView;
        this.jpView = jpView;
        this.mainImage = mainImage;
        this.menuA = menuA;
        this.menuB1 = menuB1;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.menuB2 = menuB2;
        this.menuB2Title = menuB2Title;
        this.menuB3 = menuB3;
        this.imageView2 = imageView2;
        this.relativeLayout23 = relativeLayout23;
        this.rlTiezhi = rlTiezhi;
        this.rlWenzi = rlWenzi;
        this.sizeSeleted = sizeSeleted;
        this.imageView10 = imageView10;
        this.imageView4 = imageView4;
        this.tiezhiImage = tiezhiImage;
        this.imageView5 = imageView5;
        this.tiezhiRecyclerView = tiezhiRecyclerView;
        this.imageView3 = imageView3;
        this.imageView11 = imageView11;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.tuYaRecyclerView = tuYaRecyclerView;
        this.tuYaSeekbar = tuYaSeekbar;
        this.tuyaView = tuyaView;
        this.imageView13 = imageView13;
        this.imageView8 = imageView8;
        this.imageView7 = imageView7;
        this.wenziDetail = wenziDetail;
        this.imageView9 = imageView9;
        this.imageView6 = imageView6;
    }

    /**
     * Storing the activity sets dirty bit 0x1. The click handlers read it later, when a click
     * arrives.
     */
    public abstract void setActivity(EditActivity activity);

}
