/*
 * Drives a RecyclerView grid of function cells, each with a label, top icon, optional value, red
 * dot or red tip text, and an optional gif badge. When built for PAGE_RECORD_WORK, the constructor
 * takes the column count from its second varargs value and derives the row count. setBackground
 * then uses these counts to give clickable corner cells rounded backgrounds. An optional
 * CallBackItemHeightListener receives each cell's size and window location after layout.
 * updateList swaps the data, recomputes rows and refreshes the grid.
 */
package com.torlanex.jlongg.main.adpter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hcs.uclient.utils.Utils;
import com.torlanex.jlongg.R;
import com.torlanex.jlongg.databinding.ItemCalendarMainBinding;
import com.torlanex.jlongg.main.bean.HorizotalItemBean;
import com.jz.common.utils.DensityUtils;

import java.util.List;

import org.xutils.common.util.DensityUtil;

public class HeaderFuncOfRecordWorkAdapter extends RecyclerView.Adapter<HeaderFuncOfRecordWorkAdapter.HeaderFuncOfRecordWorkViewHolder> {
    // 记工端列数
    private int columns;
    // 记工端行数
    private int rows;
    public final static int PAGE_RECORD_WORK = 1;
    public final static int PAGE_ACCOUNT_MANAGE = 2;
    public static final int PAGE_SUBSTITUTE_ACCOUNT = 3;
    private List<HorizotalItemBean> list;
    private Context context;
    private int fromPage;
    private boolean needSquare;

    /**
     * fromPage is optional. With no value, fromPage stays 0, which matches no page constant, and
     * every clickable cell gets the plain background. PAGE_RECORD_WORK needs a second value, the
     * column count.
     */
    public HeaderFuncOfRecordWorkAdapter(Context context, List<HorizotalItemBean> list, boolean needSquare, int... fromPage) {
        this.list = list;
        this.context = context;
        this.needSquare = needSquare;
        if (fromPage.length > 0) {
            this.fromPage = fromPage[0];
            if (this.fromPage == PAGE_RECORD_WORK) {
                this.columns = fromPage[1];
                // Ceiling division: 7 items in 4 columns gives (6)/4+1 = 2 rows. An empty list
                // gives -1/4 = 0 (Java truncates), so rows is 1.
                this.rows = (list.size() - 1) / columns + 1;
            }
        }
    }

    @NonNull
    @Override
    public HeaderFuncOfRecordWorkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HeaderFuncOfRecordWorkViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderFuncOfRecordWorkViewHolder holder, int position) {
        HorizotalItemBean item = getItem(position);
        ItemCalendarMainBinding viewBinding = holder.viewBinding;
        if (item != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewBinding.menuLayout.getLayoutParams();
            // Cell height is 80 dp in square mode and 100 dp otherwise.
            params.height = DensityUtil.dip2px(needSquare ? 80 : 100);
            viewBinding.menuLayout.setLayoutParams(params);
            viewBinding.menu.setText(item.getMenu());
            Drawable drawableTop = item.getMenuDrawable();
            if (drawableTop != null) {
                // Bounds must be set explicitly for setCompoundDrawables; the icon is fixed at 36
                // dp square.
                drawableTop.setBounds(0, 0, DensityUtils.dp2px(36), DensityUtils.dp2px(36));
                viewBinding.menu.setCompoundDrawables(null, drawableTop, null, null);
            } else {
                viewBinding.menu.setCompoundDrawables(null, null, null, null);
            }
            // Only clickable items get the selector background that depends on grid position; the
            // others get plain white.
            if (item.isClick()) {
                setBackground(viewBinding.getRoot(), position);
            } else {
                Utils.setBackGround(viewBinding.getRoot(), context.getResources().getDrawable(R.color.white));
            }
            if (!TextUtils.isEmpty(item.getValue())) {
                viewBinding.value.setVisibility(View.VISIBLE);
                viewBinding.value.setText(item.getValue());
                viewBinding.value.setTextColor(item.getValueColor());
            } else {
                viewBinding.value.setText("");
                // INVISIBLE rather than GONE keeps the value's space, so cells with and without a
                // value stay aligned.
                viewBinding.value.setVisibility(View.INVISIBLE);
            }
            // The red dot takes precedence: when it shows, the tip text is hidden even if present.
            if (item.isShow_little_red_dot()) {
                viewBinding.redTips.setVisibility(View.GONE);
                viewBinding.redDot.setVisibility(View.VISIBLE);
            } else {
                viewBinding.redDot.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getRed_tips())) {
                    viewBinding.redTips.setVisibility(View.VISIBLE);
                    viewBinding.redTips.setText(item.getRed_tips());
                } else {
                    viewBinding.redTips.setVisibility(View.GONE);
                }
            }

            viewBinding.ivGif.setVisibility(item.isShowActiveGifBadge() ? View.VISIBLE : View.GONE);
            if (callBackItemHeightListener != null) {
                View finalConvertView = viewBinding.getRoot();
                // A listener is registered on each bind. After the first layout pass it reports
                // width, height and window location with the holder's current adapter position,
                // then passes itself to Utils.removeLoadCallBack.
                viewBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int[] location = new int[2];
                        finalConvertView.getLocationInWindow(location);
                        callBackItemHeightListener.callBack(finalConvertView.getWidth(), finalConvertView.getHeight(), location, holder.getAdapterPosition());
                        Utils.removeLoadCallBack(finalConvertView, this);
                    }
                });
            }
        }
    }


    private CallBackItemHeightListener callBackItemHeightListener;

    public void setCallBackItemHeightListener(CallBackItemHeightListener callBackItemHeightListener) {
        this.callBackItemHeightListener = callBackItemHeightListener;
    }


    public interface CallBackItemHeightListener {
        void callBack(int width, int height, int[] location, int position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns null for a null list or an out-of-range position, and onBindViewHolder then leaves
     * the cell untouched.
     */
    public HorizotalItemBean getItem(int position) {
        if (list != null && position >= 0 && position < list.size()) {
            return list.get(position);
        }
        return null;
    }

    /**
     * Picks rounded corners by grid position, using 0-based columns and 1-based rows. With 4
     * columns and 2 rows, position 4 is column 0 of row 2, the last row, so it gets the
     * bottom-left corner. Position 5 (column 1) gets the plain selector.
     */
    private void setBackground(View convertView, int position) {
        if (fromPage == PAGE_RECORD_WORK) {
            int column = position % columns;
            // In a single row, the first cell rounds both left corners and the last cell rounds
            // both right corners.
            if (rows == 1) {
                if (column == 0) {
                    Utils.setBackGround(convertView, context.getResources().getDrawable(R.drawable.draw_listview_selector_white_gray_tl_bl_r10));
                } else if (column == columns - 1) {
                    Utils.setBackGround(convertView, context.getResources().getDrawable(R.drawable.draw_listview_selector_white_gray_tr_br_r10));
                } else {
                    Utils.setBackGround(convertView, context.getResources().getDrawable(R.drawable.draw_listview_selector_white_gray));
                }
            } else {
                int row = position / columns + 1;
                if (row == 1) {
                    if (column == 0) {
                        Utils.setBackGround(convertView, context.getResources().getDrawable(R.drawable.draw_listview_selector_white_gray_tl_r10));
                    } else if (column == columns - 1) {
                        Utils.setBackGround(convertView, context.getResources().getDrawable(R.drawable.draw_listview_selector_white_gray_tr_r10));
                    } else {
                        Utils.setBackGround(convertView, context.getResources().getDrawable(R.drawable.draw_listview_selector_white_gray));
                    }
                } else {
                    // Rows between the first and last rows always get the plain selector.
                    if (row == rows) {
                        if (column == 0) {
                            Utils.setBackGround(convertView, context.getResources().getDrawable(R.drawable.draw_listview_selector_white_gray_bl_r10));
                        } else if (column == columns - 1) {
                            Utils.setBackGround(convertView, context.getResources().getDrawable(R.drawable.draw_listview_selector_white_gray_br_r10));
                        } else {
                            Utils.setBackGround(convertView, context.getResources().getDrawable(R.drawable.draw_listview_selector_white_gray));
                        }
                    } else {
                        Utils.setBackGround(convertView, context.getResources().getDrawable(R.drawable.draw_listview_selector_white_gray));
                    }
                }
            }
        } else {
            Utils.setBackGround(convertView, context.getResources().getDrawable(R.drawable.draw_listview_selector_white_gray));
        }
    }

    public List<HorizotalItemBean> getList() {
        return list;
    }

    /**
     * Rows are recomputed only for the record-work page and a non-null list. A null list is
     * accepted and shows zero cells.
     */
    public void updateList(List<HorizotalItemBean> list) {
        this.list = list;
        if (fromPage == PAGE_RECORD_WORK && list != null) {
            rows = (list.size() - 1) / columns + 1;
        }
        notifyDataSetChanged();
    }

    static class HeaderFuncOfRecordWorkViewHolder extends RecyclerView.ViewHolder {
        ItemCalendarMainBinding viewBinding;

        public HeaderFuncOfRecordWorkViewHolder(ViewGroup parent) {
            this(ItemCalendarMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public HeaderFuncOfRecordWorkViewHolder(ItemCalendarMainBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
