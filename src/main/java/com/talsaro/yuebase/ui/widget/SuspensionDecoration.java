/*
 * Draws group headers for a RecyclerView and keeps the current group's header pinned to the top
 * while the list scrolls. getItemOffsets leaves a header-height gap above each group's first item,
 * and it uses the callback's group ids to find where a group starts. onDraw writes header text
 * into those gaps. onDrawOver paints a filled bar with text for the first visible child of each
 * group, and the next group's first item pushes it upward. The id "-1" marks an item that is in no
 * group, and the callback and dataList must both be indexed by adapter position.
 */
package com.talsaro.yuebase.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaro.yuebase.R;
import com.talsaro.yuebase.controller.tools.DensityUtil;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel height of the header strip (15dp), and also the lowest y the bottom of a pinned header
     * may take.
     */
    private int height;// title 高度
    private Paint backgroundPaint;// 背景颜色画笔
    private TextPaint textPaint;// 文字画笔
    /**
     * Full line height of the header font, used to centre the text vertically inside the strip.
     */
    private float textHeight;// 文字高度
    private DecorationCallback callback;   // 回调函数  设置tag
    /**
     * Read by adapter position in getItemOffsets, so it needs an entry for every adapter position
     * that is the first of a group.
     */
    private List<DecorationTextBean> dataList;  // 传入的数据
    /**
     * Left inset for text in the pinned bar only; onDraw places its text at the parent's left
     * padding without it.
     */
    private float marginLeft;

    public SuspensionDecoration(Context context, List<DecorationTextBean> dataList, DecorationCallback decorationCallback) {
        this.dataList = dataList;
        this.callback = decorationCallback;

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(context.getResources().getColor(R.color.color_f5f5f5));// 设置背景颜色

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtil.dip2px(context, 10));// 设置字体大小
        textPaint.setColor(context.getResources().getColor(R.color.color_999999));// 设置字体颜色
        textPaint.setTextAlign(Paint.Align.LEFT);// 左对齐

        height = DensityUtil.dip2px(context, 15);// title 的高度
        textHeight = getTextHeight(textPaint);// 文字的高度
        marginLeft = DensityUtil.dip2px(context, 12);
    }

    /**
     * 获取文字的高度
     */
    private float getTextHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the positive line height; for example
        // ascent -28 and descent 7 give 35.
        return metrics.descent - metrics.ascent;
    }

    /**
     * 为每个分组的第一个条目在顶部留出 title 的空白区域
     *
     * @param outRect 该参数用于控制需要对Item进行偏移的距离
     * @param view    当前的Item
     * @param parent  RecyclerView
     * @param state   RecyclerView的状态
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        String tag = callback.getGroupId(position);
        // Ungrouped items keep the offsets that super set, so they get no gap.
        if (tag.equals("-1")) {   // 该条目不属于任何分组
            return;
        }

        // A group start gets the header gap unless its dataList text is empty; then top is reset
        // to 0 so no blank strip appears.
        if (position == 0 || isFirstInGroup(position))  // 第一个或者与前一个tag不一样
        {
            outRect.top = height;// 与前一个Item相隔的距离
            if (TextUtils.isEmpty(dataList.get(position).getText()))  // 文字为空时不需要头部
                outRect.top = 0;

        } else {
            outRect.top = 0;
        }
    }

    /**
     * Compares this position's group id with the previous position's by string equality, and the
     * callback is asked about position - 1 even when that item is off screen.
     */
    private boolean isFirstInGroup(int position) {
        if (position == 0) {
            return true;
        } else {
            String prevGroupId = callback.getGroupId(position - 1);
            String groupId = callback.getGroupId(position);
            return !prevGroupId.equals(groupId);// 返回前一个与当前的tag是否不一样。
        }

    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // Only attached children are visited, so header text is drawn only for items on screen.
        int childCount = parent.getChildCount();// 条目的数量
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);// 当前View对象
            int position = parent.getChildAdapterPosition(view);// 当前条目位置
            String tag = callback.getGroupId(position);
            if (tag.equals("-1")) {
                return;
            }

            // The header text comes from the callback and is upper-cased with the default locale;
            // dataList is not consulted here.
            String text = callback.getGroupFirstLine(position).toUpperCase();// 首行文字定为每一行分割线的文字
            if (!TextUtils.isEmpty(text)) {// 首字符串不为空。
                if (position == 0 || isFirstInGroup(position)) {
                    // Clamps to at least height so the text never sits above the strip at the top;
                    // for example with height 45, a view top of 120 keeps 120, while -10 after
                    // scrolling becomes 45.
                    float top = Math.max(height, view.getTop());// 滑动的时候，控制绘制title的位置，防止超出范围
                    // Baseline is top minus half the spare strip space minus 2dp; for example
                    // height 45, textHeight 33 and 2dp = 6px give top - 6 - 6 = top - 12.
                    c.drawText(text, parent.getPaddingLeft(), top - (height - textHeight) / 2 - DensityUtil.dip2px(parent.getContext(), 2), textPaint);
                }
            }
        }
    }

    /**
     * @param c      画布
     * @param parent RecyclerView
     * @param state  RecyclerView的状态
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Total adapter item count, which bounds the look-ahead to position + 1 below.
        int itemCount = state.getItemCount();
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Starting from "-1" makes the first grouped child always draw, and consecutive children
        // with the same id are skipped, so each group visible on screen gets one bar.
        String preTag = "-1";
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            String tag = callback.getGroupId(position);
            String lastTag = preTag;
            preTag = tag;
            if (lastTag.equals(tag) || tag.equals("-1")) {
                continue;
            }

            String text = callback.getGroupFirstLine(position).toUpperCase();   // 返回tag中的text ，tag就是Header分割线中的text
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            int viewBottom = view.getBottom();
            // For the topmost group the first visible child may be scrolled partly off, so top is
            // held at height and the bar stays pinned in the range 0 to height.
            float top = Math.max(height, view.getTop());   // 保证title不超出顶部

            int nextPos = position + 1;
            if (nextPos < itemCount) {
                String tmpTag = callback.getGroupId(nextPos);
                // When the next item starts a new group and this view's bottom has risen above the
                // clamped top, the bar follows the bottom; for example height 45 and bottom 30
                // draw the bar from -15 to 30, so the next header pushes it out.
                if (!tmpTag.equals(tag) && viewBottom < top) {
                    top = viewBottom;
                }
            }
            //绘制背景色Rect
            c.drawRect(left, top - height, right, top, backgroundPaint);
            //绘制文本
            c.drawText(text, left + marginLeft, top - (height - textHeight) / 2 - DensityUtil.dip2px(parent.getContext(), 2), textPaint);
        }
    }

    /**
     * Both methods are called on every drawn or laid-out item and their results are dereferenced,
     * so neither may return null; getGroupId returns "-1" for no group.
     */
    public interface DecorationCallback {
        String getGroupId(int position);    // 分组ID

        String getGroupFirstLine(int position); // 分组第一行字符  Title
    }

    /**
     * 分组实体类
     */
    public static class DecorationTextBean {
        private String text;

        public DecorationTextBean(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * The same value as the "-1" literal that the methods above compare against.
     */
    public static final String kDefaultId = "-1";
}
