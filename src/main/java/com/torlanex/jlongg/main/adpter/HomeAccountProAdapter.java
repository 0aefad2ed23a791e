/*
 * Lists projects with BaseQuickAdapter and highlights the one whose pro_id equals selectedGroupId.
 * The selection changes in two ways. setSelectedGroupId sets it, refreshes the list and reports
 * the selected index to OnProSelectedListener. While the adapter is attached, an RxBus
 * MainDrawerSelectProInfo subscription also updates it. The subscription is made in
 * onAttachedToRecyclerView and disposed in onDetachedFromRecyclerView.
 */
package com.torlanex.jlongg.main.adpter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torlanex.jlongg.R;
import com.torlanex.jlongg.db.datacenter.entity.ProList;
import com.torlanex.jlongg.main.application.UclientApplication;
import com.torlanex.jlongg.main.mvvm.RxEvent;
import com.torlanex.jongg.widget.DrawableTextView;
import com.jz.basic.tools.ThemeUtils;
import com.jz.common.compat.util.RxBus;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class HomeAccountProAdapter extends BaseQuickAdapter<ProList, BaseViewHolder> {


    private String selectedGroupId;
    private OnProSelectedListener onProSelectedListener;
    private Disposable drawerSelectProDisposable;

    public HomeAccountProAdapter(List<ProList> list) {
        super(R.layout.item_home_account_pro, list);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // While the list shows this adapter, selection can also arrive as a MainDrawerSelectProInfo
        // event. A null event is ignored, and this path does not call onProSelectedListener.
        drawerSelectProDisposable = RxBus.getDefault().toFlowable(RxEvent.MainDrawerSelectProInfo.class).subscribe(proInfo -> {
            if (proInfo == null) return;
            selectedGroupId = proInfo.getPro_id();
            notifyDataSetChanged();
        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Ends the RxBus subscription, so later drawer events no longer change this adapter's
        // selection.
        drawerSelectProDisposable.dispose();
    }

    @Nullable
    @Override
    public ProList getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ProList item) {
        DrawableTextView txtProname = helper.getView(R.id.txt_proname);
        // Names longer than 6 characters are cut to their first 6 plus "...". For example, an
        // 8-character name shows 6 characters and the ellipsis. Empty or null names are passed
        // through unchanged.
        txtProname.setText(!TextUtils.isEmpty(item.getPro_name()) && item.getPro_name().length() > 6 ? item.getPro_name().substring(0, 6) + "..." : item.getPro_name());
        // Each item's pro_id must be non-null. A null selectedGroupId matches no item, so every
        // row renders unselected.
        if (item.getPro_id().equals(selectedGroupId)) {
            helper.getView(R.id.view_select_item).setVisibility(View.VISIBLE);
            txtProname.setTextColor(ThemeUtils.getThemeColor(getContext(), R.attr.colorPrimary));
            txtProname.setSolid(0xfff1f9ff);
        } else {
            txtProname.setTextColor(ContextCompat.getColor(UclientApplication.getInstance(), R.color.color_666666));
            helper.getView(R.id.view_select_item).setVisibility(View.INVISIBLE);
            txtProname.setSolid(Color.TRANSPARENT);
        }
    }

    public void setSelectedGroupId(String groupId) {
        this.selectedGroupId = groupId;
        notifyDataSetChanged();
        if (onProSelectedListener != null) {
            // The listener is told only through this method, not through the RxBus path.
            onProSelectedListener.onSelected(getPosition());
        }
    }


    /**
     * Returns the index of the first project matching selectedGroupId. It falls back to 0 when
     * none matches, which is the same value as a match on the first item.
     */
    private int getPosition() {
        int index = 0;
        for (ProList proList : getData()) {
            if (proList.getPro_id().equals(selectedGroupId)) {
                return index;
            }
            index += 1;
        }
        return 0;
    }


    /**
     * Moves the selected project into index 1 and shifts the rest into the remaining slots. For
     * example, [A,B,C,D] with C selected becomes temp [A,B,D], then [A,C,B,D]. It does nothing
     * with an empty or "-1" selection, a list of fewer than two items, or no match.
     */
    private void sort() {
        if (TextUtils.isEmpty(selectedGroupId)) return;
        if (selectedGroupId.equals("-1")) return;
        ProList targetInfo = null;
        List<ProList> projects = getData();
        if (projects.size() > 1) {
            List<ProList> temp_list = new ArrayList<>();
            temp_list.addAll(projects);
            if (!temp_list.isEmpty()) {
                for (ProList proInfo : temp_list) {
                    if (proInfo.getPro_id().equals(selectedGroupId)) {
                        temp_list.remove(proInfo);
                        targetInfo = proInfo;
                        break;
                    }
                }
                if (targetInfo != null) {
                    projects.set(1, targetInfo);// 将最近选中的数据，更换到第二个位置
                    for (int i = 0; i < temp_list.size(); i++) {
                        ProList project = temp_list.get(i);
                        if (i == 0) {
                            projects.set(0, project);// 默认的不动
                        } else{
                            projects.set(i + 1, project);
                        }
                    }
                }
            }
        }
    }

    public void setOnProSelectedListener(OnProSelectedListener onProSelectedListener) {
        this.onProSelectedListener = onProSelectedListener;
    }

    public interface OnProSelectedListener {
        void onSelected(int position);
    }
}
