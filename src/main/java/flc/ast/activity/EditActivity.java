/*
 * Runs the image editor opened from AddActivity. initView wires the background, the sticker and
 * colour lists, the size slider and a text mirror, and initData fills the lists and attaches the
 * drag and resize listeners. onClick switches between the main menu and the crop, sticker and
 * shared doodle/text menus; the doodle and text tools use one menu and tell themselves apart by
 * the title text. Each confirm hides its handles, captures imageArea, overwrites the file and
 * reloads it, while each cancel only hides or clears overlays.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.util.AppUtils;

import app.binding.AbstractEditBinding;
import app.ui.dialog.ImageHolder;
import app.viewmodel.EditViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import common.util.ImageUtils;
import framework.core.base.activity.BaseActivity;
import base.viewmodel.BaseViewModel;

import flc.ast.adapter.TieZhiAdapter;
import flc.ast.adapter.TuYaAdapter;
import flc.ast.model.ColorBean;
import flc.ast.model.ImageBean;
import flc.ast.views.TuYaView;

import java.util.ArrayList;

import liang.high.wall.R;

/**
 * Editor for the file at ImageHolder.imagePath. Each tool (crop, sticker, doodle, text) draws over
 * imageArea. On confirm the area is rendered to a Bitmap and saved to that same path as PNG,
 * and the file is then reloaded as the background. So edits pile up in the one file.
 */
public class EditActivity extends BaseActivity<AbstractEditBinding> implements OnItemClickListener {

    public ArrayList<ImageBean> tieZhiList;
    public TieZhiAdapter tieZhiAdapter;
    public RecyclerView tieZhiRecycler;
    /**
     * Multiplier for the next sticker turn: each tap rotates to 90 times this value and then
     * increments it, giving 90, 180, 270, 360 and onward.
     */
    public int tieZhiRotation = 1;
    /**
     * Same scheme as tieZhiRotation, applied to the text overlay.
     */
    public int wenZiRotation = 1;
    public ArrayList<ColorBean> colorList;
    /**
     * Starts as a white bean that is not in colorList, so the first colour tap clears the flag on
     * this detached object; after that tap it references an item of colorList.
     */
    public ColorBean selectedColor = new ColorBean(Color.parseColor("#ffffff"));
    public TuYaAdapter tuYaAdapter;
    public RecyclerView tuYaRecycler;

    @Override
    public int getLayoutId() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            if (decor != null) {
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        return R.layout.edit_activity;
    }

    @Override
    public void initView() {
        // Drawable.createFromPath returns null if the file can't be decoded, leaving imageArea
        // with no background.
        binding.imageArea.setBackground(Drawable.createFromPath(ImageHolder.imagePath));

        tieZhiRecycler = binding.stickerRecycler;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tieZhiRecycler.setLayoutManager(layoutManager);
        tieZhiAdapter = new TieZhiAdapter();
        // Both adapters report taps to this activity; onItemClick tells them apart by adapter
        // type.
        tieZhiAdapter.setOnItemClickListener(this);
        tieZhiRecycler.setAdapter(tieZhiAdapter);

        tuYaRecycler = binding.colorRecycler;
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this.context);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        tuYaRecycler.setLayoutManager(layoutManager1);
        tuYaAdapter = new TuYaAdapter();
        tuYaAdapter.setOnItemClickListener(this);
        tuYaRecycler.setAdapter(tuYaAdapter);

        // setMin exists only from API 26; on older versions the slider starts at 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.sizeSeekBar.setMin(1);
        }
        binding.sizeSeekBar.setMax(10);
        binding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Slider values become the paint width directly or a text size of three times the
                // value, so 4 gives width 4 or text size 12.
                if (isPaintMode()) {
                    binding.tuYaView.setPaintWidth(progress);
                } else {
                    binding.textContent.setTextSize(progress * 3);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors each keystroke into the overlay text while the edit box is in use.
                binding.textContent.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onEvent(Object data) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(EditViewModel.class);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A sticker tap shows the overlay with its three handles and loads the tapped drawable; it
        // replaces the image of the single sticker view rather than adding another one.
        if (adapter instanceof TieZhiAdapter) {
            binding.stickerLayout.setVisibility(View.VISIBLE);
            binding.stickerRotateIcon.setVisibility(View.VISIBLE);
            binding.stickerCancelIcon.setVisibility(View.VISIBLE);
            binding.stickerResizeIcon.setVisibility(View.VISIBLE);
            binding.stickerImage.setVisibility(View.VISIBLE);
            binding.stickerImage.setImageResource(tieZhiList.get(position).getImageRes());
        } else if (adapter instanceof TuYaAdapter) {
            // Moves the selected flag from the previous bean to the tapped one before the colour
            // is applied.
            selectedColor.seleted = false;
            selectedColor = colorList.get(position);
            selectedColor.seleted = true;

            // The colour goes to the active tool only; showEditMode does not reapply it when the
            // tool changes.
            if (isPaintMode()) {
                binding.tuYaView.setPaintColor(selectedColor.color);
            } else {
                binding.textContent.setTextColor(selectedColor.color);
            }

            // Handing the adapter a fresh copy of the list makes it rebind, so the selection
            // marker moves to the tapped colour.
            tuYaAdapter.setNewInstance(new ArrayList<>(colorList));
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.caijian:
                binding.mainMenu.setVisibility(View.GONE);
                binding.cropMenu.setVisibility(View.VISIBLE);
                // Opening crop only swaps menus and shows the crop overlay; the file changes only
                // on confirm.
                binding.cropView.setVisibility(View.VISIBLE);
                break;
            case R.id.caijian_cancel:
                binding.mainMenu.setVisibility(View.VISIBLE);
                binding.cropMenu.setVisibility(View.GONE);
                binding.cropView.setVisibility(View.GONE);
                break;
            case R.id.caijian_ok:
                binding.cropMenu.setVisibility(View.GONE);
                binding.mainMenu.setVisibility(View.VISIBLE);
                // The selection is copied first because the crop view's bounds are zeroed and
                // redrawn before imageArea is captured.
                RectF rectF = new RectF(binding.cropView.getRect());
                binding.cropView.left = 0.0F;
                binding.cropView.top = 0.0F;
                binding.cropView.right = 0.0F;
                binding.cropView.bottom = 0.0F;
                binding.cropView.invalidate();
                // The cropped capture overwrites the working file, and reloading it makes the
                // cropped image the base for later tools.
                Bitmap bitmap = ImageHolder.cropViewBitmap(binding.imageArea, rectF);
                AppUtils.saveBitmap(ImageHolder.imagePath, bitmap);
                binding.imageArea.setBackground(Drawable.createFromPath(ImageHolder.imagePath));
                binding.cropView.left = 0.0F;
                binding.cropView.top = 0.0F;
                binding.cropView.right = 0.0F;
                binding.cropView.bottom = 0.0F;
                binding.cropView.invalidate();
                binding.cropView.setVisibility(View.GONE);
                break;
            case R.id.menu_b1_cancel:
                // Cancelling the sticker hides it and its menu without saving anything.
                binding.stickerLayout.setVisibility(View.GONE);
                binding.stickerMenu.setVisibility(View.GONE);
                binding.mainMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.menu_b1_ok:
                // The handles are hidden before the capture so only the sticker image lands in the
                // saved file; the sticker view is hidden only afterwards, once the baked-in copy
                // shows through the new background.
                binding.stickerCancelIcon.setVisibility(View.GONE);
                binding.stickerResizeIcon.setVisibility(View.GONE);
                binding.stickerRotateIcon.setVisibility(View.GONE);
                binding.stickerMenu.setVisibility(View.GONE);
                binding.mainMenu.setVisibility(View.VISIBLE);
                Bitmap bitmap1 = ImageHolder.createViewBitmap(binding.imageArea);
                AppUtils.saveBitmap(ImageHolder.imagePath, bitmap1);
                binding.imageArea.setBackground(Drawable.createFromPath(ImageHolder.imagePath));
                binding.stickerImage.setVisibility(View.GONE);
                break;
            case R.id.queren:
                Intent intent = new Intent(this, ImageDetailActivity.class);
                // ImageHolder.currentImage is set to "0" before the detail screen opens; the
                // edited file stays at ImageHolder.imagePath.
                ImageHolder.currentImage = "0";
                startActivity(intent);
                break;
            case R.id.rl_edit:
                binding.editTextLayout.setVisibility(View.GONE);
                break;
            case R.id.tiezhi:
                binding.mainMenu.setVisibility(View.GONE);
                binding.stickerMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.tiezhi_cancel:
                // Hides the sticker but keeps the sticker menu open, so another sticker can be
                // picked.
                binding.stickerLayout.setVisibility(View.GONE);
                break;
            case R.id.tiezhi_xuanzhuan:
                binding.stickerImage.setRotation(90 * tieZhiRotation);
                tieZhiRotation++;
                break;
            case R.id.tuya:
                binding.modeTitle.setText("涂鸦");
                // The title must be set before showEditMode, which branches on isPaintMode and
                // therefore on this title.
                showEditMode();
                break;
            case R.id.tuya_cancel:
                binding.mainMenu.setVisibility(View.VISIBLE);
                binding.drawMenu.setVisibility(View.GONE);
                // Cancel discards without saving: the strokes are cleared for the doodle tool,
                // while the text overlay is only hidden and keeps its text until showEditMode
                // resets it.
                if (isPaintMode()) {
                    binding.tuYaView.setVisibility(View.GONE);
                    binding.tuYaView.strokes.clear();
                } else {
                    binding.textLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.tuya_chexiao:
                TuYaView tuYaView = binding.tuYaView;
                // Undo drops the newest stroke; the size check keeps an empty stroke list from
                // throwing.
                if (tuYaView.strokes.size() > 0) {
                    tuYaView.strokes.remove(tuYaView.strokes.size() - 1);
                    tuYaView.invalidate();
                }
                break;
            case R.id.tuya_ok:
                if (isPaintMode()) {
                    // The capture includes the strokes on tuYaView; clearing them afterwards keeps
                    // them from being drawn a second time over the reloaded background.
                    Bitmap bitmap2 = ImageHolder.createViewBitmap(binding.imageArea);
                    AppUtils.saveBitmap(ImageHolder.imagePath, bitmap2);
                    binding.imageArea.setBackground(Drawable.createFromPath(ImageHolder.imagePath));
                    TuYaView tuYaView1 = binding.tuYaView;
                    tuYaView1.strokes.removeAll(tuYaView1.strokes);
                    tuYaView1.invalidate();
                    binding.tuYaView.setVisibility(View.GONE);
                    binding.drawMenu.setVisibility(View.GONE);
                    binding.mainMenu.setVisibility(View.VISIBLE);
                } else {
                    // The handles and the border background are removed before the capture so only
                    // the text is saved into the file.
                    binding.textCancelIcon.setVisibility(View.GONE);
                    binding.textResizeIcon.setVisibility(View.GONE);
                    binding.textRotateIcon.setVisibility(View.GONE);
                    binding.textEditIcon.setVisibility(View.GONE);
                    binding.textContent.setBackground(null);
                    binding.drawMenu.setVisibility(View.GONE);
                    binding.mainMenu.setVisibility(View.VISIBLE);
                    Bitmap bitmap2 = ImageHolder.createViewBitmap(binding.imageArea);
                    AppUtils.saveBitmap(ImageHolder.imagePath, bitmap2);
                    binding.imageArea.setBackground(Drawable.createFromPath(ImageHolder.imagePath));
                    // The overlay is hidden after the capture, because the text is now part of the
                    // background.
                    binding.textLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.tuya_paint_color:
                binding.colorRecycler.setVisibility(View.VISIBLE);
                binding.sizeSeekBar.setVisibility(View.GONE);
                // The two tabs switch between the colour list and the size slider, and the
                // inactive tab label is dimmed.
                binding.sizeTab.setTextColor(Color.parseColor("#4dffffff"));
                binding.colorTab.setTextColor(Color.parseColor("#ffffff"));
                binding.sizePanel.setVisibility(View.GONE);
                binding.colorPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.tuya_paint_size:
                binding.colorRecycler.setVisibility(View.GONE);
                binding.sizeSeekBar.setVisibility(View.VISIBLE);
                binding.sizeTab.setTextColor(Color.parseColor("#ffffff"));
                binding.colorTab.setTextColor(Color.parseColor("#4dffffff"));
                binding.sizePanel.setVisibility(View.VISIBLE);
                binding.colorPanel.setVisibility(View.GONE);
                break;
            case R.id.wenzi:
                binding.modeTitle.setText("文字");
                showEditMode();
                break;
            case R.id.wenzi_bianji:
                binding.editTextLayout.setVisibility(View.VISIBLE);
                // The edit box is prefilled with the overlay text; the TextWatcher then copies
                // each change back to the overlay.
                binding.textInput.setText(binding.textContent.getText());
                break;
            case R.id.wenzi_cancel:
                // Clears only the overlay text; the input box keeps its contents.
                binding.textContent.setText("");
                break;
            case R.id.wenzi_xuanzhuan:
                // Uses the same 90-degree steps as the sticker rotation, kept in its own counter.
                binding.textContent.setRotation(90 * wenZiRotation);
                wenZiRotation++;
                break;
        }
    }

    /**
     * Must be called with modeTitle already set. Doodle mode shows the drawing view and undo; text
     * mode shows the text overlay with its handles and border and resets the text to a placeholder
     * on each call.
     */
    public void showEditMode() {
        binding.mainMenu.setVisibility(View.GONE);
        binding.drawMenu.setVisibility(View.VISIBLE);
        if (isPaintMode()) {
            binding.tuYaView.setVisibility(View.VISIBLE);
            binding.undoButton.setVisibility(View.VISIBLE);
            binding.colorTab.setText("画笔颜色");
            binding.sizeTab.setText("画笔大小");
        } else {
            binding.textLayout.setVisibility(View.VISIBLE);
            binding.undoButton.setVisibility(View.GONE);
            binding.colorTab.setText("文字颜色");
            binding.sizeTab.setText("文字大小");
            binding.textContent.setText("输入文本");
            binding.textCancelIcon.setVisibility(View.VISIBLE);
            binding.textResizeIcon.setVisibility(View.VISIBLE);
            binding.textRotateIcon.setVisibility(View.VISIBLE);
            binding.textEditIcon.setVisibility(View.VISIBLE);
            binding.textContent.setBackgroundResource(R.drawable.back_biankuang);
        }
    }

    // The title text tells whether the doodle or the text tool is active
    public boolean isPaintMode() {
        // The title is compared exactly against the same string that onClick sets, so the two must
        // change together.
        if (binding.modeTitle.getText().equals("涂鸦")) {
            return true;
        }
        return false;
    }

    @Override
    public void initData() {
        binding.setActivity(this);
        // Fills the adapters created in initView, so that method has to run first: ten stickers
        // and seven colours.
        tieZhiList = new ArrayList<>();
        ImageUtils.addImage(R.drawable.tiezhi1, tieZhiList);
        ImageUtils.addImage(R.drawable.tiezhi2, tieZhiList);
        ImageUtils.addImage(R.drawable.tiezhi3, tieZhiList);
        ImageUtils.addImage(R.drawable.tiezhi4, tieZhiList);
        ImageUtils.addImage(R.drawable.tiezhi5, tieZhiList);
        ImageUtils.addImage(R.drawable.tiezhi6, tieZhiList);
        ImageUtils.addImage(R.drawable.tiezhi7, tieZhiList);
        ImageUtils.addImage(R.drawable.tiezhi8, tieZhiList);
        ImageUtils.addImage(R.drawable.tiezhi9, tieZhiList);
        ImageUtils.addImage(R.drawable.tiezhi10, tieZhiList);
        tieZhiAdapter.setNewInstance(tieZhiList);

        colorList = new ArrayList<>();
        colorList.add(new ColorBean(Color.parseColor("#000000")));
        colorList.add(new ColorBean(Color.parseColor("#FFFFFF")));
        colorList.add(new ColorBean(Color.parseColor("#70C3FB")));
        colorList.add(new ColorBean(Color.parseColor("#EC4E4E")));
        colorList.add(new ColorBean(Color.parseColor("#5DBB6B")));
        colorList.add(new ColorBean(Color.parseColor("#776CF0")));
        colorList.add(new ColorBean(Color.parseColor("#33838B")));
        tuYaAdapter.setNewInstance(colorList);

        // Each overlay gets a drag listener on its container and a resize listener on its resize
        // handle, which resizes the container and its content together.
        binding.stickerLayout.setOnTouchListener(new DragTouchListener(binding.stickerLayout));
        binding.stickerResizeIcon.setOnTouchListener(new ResizeTouchListener(binding.stickerLayout, binding.stickerImage));

        binding.textLayout.setOnTouchListener(new DragTouchListener(binding.textLayout));
        binding.textResizeIcon.setOnTouchListener(new ResizeTouchListener(binding.textLayout, binding.textContent));
    }

    /**
     * Moves a view by the raw finger movement while keeping it inside imageArea's bounds, then
     * stores the final position as margins.
     */
    public class DragTouchListener implements View.OnTouchListener {
        public int lastX, lastY;
        public int screenWidth, screenHeight;
        public View mDragView;

        public DragTouchListener(View view) {
            this.mDragView = view;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // imageArea's size is read on the first press and reused on later presses, so
                    // a size change after that is not picked up.
                    if (screenWidth == 0) {
                        screenWidth = EditActivity.this.binding.imageArea.getWidth();
                        screenHeight = EditActivity.this.binding.imageArea.getHeight();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // lastX and lastY hold the previous event's coordinates, first set at
                    // ACTION_DOWN, so each move uses only the distance since the last event.
                    int offsetX = rawX - lastX;
                    int offsetY = rawY - lastY;
                    int left = mDragView.getLeft() + offsetX;
                    int top = mDragView.getTop() + offsetY;
                    int right = mDragView.getRight() + offsetX;
                    int bottom = mDragView.getBottom() + offsetY;
                    // Clamping shifts both edges so the width is kept: with left 10, right 110 and
                    // offsetX -30, left becomes -20 and right 80, then left is set to 0 and right
                    // to 100.
                    if (left < 0) {
                        right += -left;
                        left = 0;
                    }
                    if (top < 0) {
                        bottom += -top;
                        top = 0;
                    }
                    if (right > screenWidth) {
                        left -= right - screenWidth;
                        right = screenWidth;
                    }
                    if (bottom > screenHeight) {
                        top -= bottom - screenHeight;
                        bottom = screenHeight;
                    }
                    mDragView.layout(left, top, right, bottom);
                    break;
                case MotionEvent.ACTION_UP:
                    // layout() alone would be undone by the next layout pass, so the final spot is
                    // stored as top-left margins in new RelativeLayout params; returning here
                    // skips the lastX and lastY update.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(v.getWidth(), v.getHeight());
                    layoutParams.setMargins(v.getLeft(), v.getTop(), 0, 0);
                    v.setLayoutParams(layoutParams);
                    return true;
                default:
                    return true;
            }
            lastX = rawX;
            lastY = rawY;
            return true;
        }
    }

    /**
     * Grows or shrinks an overlay container (mView) and its content view (mView2) by the same drag
     * distance on the resize handle.
     */
    public class ResizeTouchListener implements View.OnTouchListener {
        public View mView, mView2;
        public int lastX, lastY;

        public ResizeTouchListener(View view, View view2) {
            this.mView = view;
            this.mView2 = view2;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                // Each move adds the raw offset since the last event to both sizes, so dragging 15
                // px right and 10 px down turns a 200 by 80 container into 215 by 90.
                case MotionEvent.ACTION_MOVE:
                    int offsetX = rawX - lastX;
                    int offsetY = rawY - lastY;
                    int width1 = mView.getWidth() + offsetX;
                    int height1 = mView.getHeight() + offsetY;
                    int width2 = mView2.getWidth() + offsetX;
                    int height2 = mView2.getHeight() + offsetY;
                    // Both views must have RelativeLayout params, or these casts throw.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mView.getLayoutParams();
                    layoutParams.width = width1;
                    layoutParams.height = height1;
                    mView.setLayoutParams(layoutParams);
                    // The content view's params get the same deltas, changed in place on its
                    // existing params object.
                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mView2.getLayoutParams();
                    layoutParams2.width = width2;
                    layoutParams2.height = height2;
                    break;
                default:
                    return true;
            }
            lastX = rawX;
            lastY = rawY;
            return true;
        }
    }
}
