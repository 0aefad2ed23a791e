/*
 * Feeds a ListView with one row per BuyAppServerInfo, showing a team's payment status and expiry
 * time. getView reuses rows through a ViewHolder kept in the view tag and hands each row to
 * bindData. bindData picks the status text, colour, expiry text and arrow from the info's status.
 * It also sets a click handler that opens the purchase flow through BuyAppServerUtil for every
 * status except 2 (paid). One arrow drawable is built in the constructor and shared by all rows.
 */
package com.torlanex.jlongg.main.adpter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hcs.uclient.utils.Utils;
import com.torlanex.jlongg.R;
import com.torlanex.jlongg.main.bean.BuyAppServerInfo;
import com.torlanex.jlongg.main.util.AppTextUtils;
import com.jz.basic.tools.ThemeUtils;

import java.util.List;

import util.BuyAppServerUtil;

public class GroupServerAdapter extends BaseAdapter {
    private List<BuyAppServerInfo> list;

    /**
     * 所在班组id
     */
    private String groupId;
    private Activity activity;
    private String groupName;
    private String classType;
    /**
     * Shared by every row; its bounds are set once in the constructor because setCompoundDrawables
     * draws only with explicit bounds.
     */
    private Drawable mArrowDrawable;

    public GroupServerAdapter(Activity activity, List<BuyAppServerInfo> list, String groupId, String groupName, String classType) {
        this.list = list;
        this.groupId = groupId;
        this.activity = activity;
        this.groupName = groupName;
        this.classType = classType;
        mArrowDrawable = activity.getDrawable(R.drawable.houtui);
        mArrowDrawable.setBounds(0, 0, mArrowDrawable.getIntrinsicWidth(), mArrowDrawable.getIntrinsicHeight());
    }

    @Override
    public int getCount() {
        // A null list is shown as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated only when there is no recycled view; otherwise the holder stored
        // in its tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_app_server_status, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(holder, position, convertView);
        return convertView;
    }

    static class ViewHolder {
        TextView txtTitle;
        TextView txtTeamStatus;
        TextView txtTeamRemainTime;

        public ViewHolder(View convertView) {
            this.txtTitle = convertView.findViewById(R.id.txt_title);
            this.txtTeamStatus = convertView.findViewById(R.id.txt_team_status);
            this.txtTeamRemainTime = convertView.findViewById(R.id.txt_team_remain_time);
        }
    }

    public void bindData(final ViewHolder holder, final int position, final View convertView) {
        BuyAppServerInfo info = list.get(position);
        // Only the first row shows the title header.
        holder.txtTitle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        int status = info.getStatus();
        // Resets the arrow on every bind, because a recycled row last bound to status 2 had it
        // cleared.
        holder.txtTeamRemainTime.setCompoundDrawables(null, null, mArrowDrawable, null);
        // Status 0 and 1 show "unpaid". Status 2 shows "paid" with the expiry date and no arrow.
        // Status 3 shows "expired" with the expiry date, in the theme's primary colour. Any other
        // value leaves the texts from the row's previous binding.
        switch (status) {
            case 0:
            case 1:
                holder.txtTeamStatus.setText(Utils.setSelectedFontChangeColor("班组状态: 未付费", "未付费", Color.parseColor("#FF6600")));
                break;
            case 2:
                holder.txtTeamRemainTime.setCompoundDrawables(null, null, null, null);
                holder.txtTeamRemainTime.setText(String.format("有效期\n至 %s", AppTextUtils.setTextNonNull(info.getExpire_time())));
                holder.txtTeamStatus.setText(Utils.setSelectedFontChangeColor("班组状态: 已付费", "已付费", Color.parseColor("#41A448")));
                break;
            case 3:
                holder.txtTeamRemainTime.setText(String.format("有效期\n至 %s", AppTextUtils.setTextNonNull(info.getExpire_time())));
                holder.txtTeamStatus.setText(Utils.setSelectedFontChangeColor("班组状态: 已过期", "已过期", ThemeUtils.getThemeColor(convertView.getContext(), R.attr.colorPrimary)));
                break;
            default:
                break;

        }
        // The listener is replaced on every bind, so it captures this row's status and info. Paid
        // rows do nothing when tapped.
        convertView.setOnClickListener(view -> {
            if (status == 2) {
                return;
            }
            BuyAppServerUtil.getBuyAppServerInfo(activity, 1, info.getFree_day(), status, groupName, classType, groupId, null);

        });
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

}
