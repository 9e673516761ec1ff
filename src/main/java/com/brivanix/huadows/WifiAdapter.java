/*
 * Supplies an AdapterView with scanned networks. The list is filtered and ordered once on
 * construction and again on each updateWifiList call, and getView turns each WifiItem into a row.
 * Rows show the SSID tagged as encrypted or open, the signal strength and the status, with
 * connected networks coloured blue. Tapping a row opens NetworkConnectionActivity with the SSID as
 * the "SSID" extra.
 */
package com.brivanix.huadows;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.stream.Collectors;

public class WifiAdapter extends BaseAdapter {
    /**
     * Used to read colours and to start the connection screen when a row is clicked.
     */
    private Context context;
    private List<WifiItem> wifiList;
    private LayoutInflater inflater;

    public WifiAdapter(Context context, List<WifiItem> wifiList) {
        this.context = context;
        // Entries with an empty SSID are dropped. Connected entries come first, and within each
        // group the strongest signal comes first. A null SSID or status throws NullPointerException.
        this.wifiList = wifiList.stream()
                .filter(wifi -> !wifi.getSsid().isEmpty()) // 过滤掉 SSID 为空的项
                .sorted((wifi1, wifi2) -> {
                    // 将“已连接”状态的 Wi-Fi 提前
                    if (wifi1.getStatus().equals("已连接") && !wifi2.getStatus().equals("已连接")) {
                        return -1;
                    } else if (wifi2.getStatus().equals("已连接") && !wifi1.getStatus().equals("已连接")) {
                        return 1;
                    } else {
                        // 根据信号强度排序
                        return Integer.compare(wifi2.getSignalStrength(), wifi1.getSignalStrength());
                    }
                })
                .collect(Collectors.toList());
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return wifiList.size();
    }

    @Override
    public Object getItem(int position) {
        return wifiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list is re-sorted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused. Both branches below set the visibility of both icons, so a
        // recycled row does not keep the previous network's lock state.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_wifi, parent, false);
        }

        WifiItem wifiItem = wifiList.get(position);

        // Wi-Fi 名称
        TextView wifiName = convertView.findViewById(R.id.wifiName);
        String wifiNameText = wifiItem.getSsid();

        // 检查安全类型并设置图标
        if (wifiItem.getSecurityType() != null && isSecured(wifiItem.getSecurityType())) {
            wifiNameText += "（加密）";
            convertView.findViewById(R.id.wifiLockIcon).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.wifiUnlockIcon).setVisibility(View.GONE);
        } else {
            wifiNameText += "（开放）";
            convertView.findViewById(R.id.wifiLockIcon).setVisibility(View.GONE);
            convertView.findViewById(R.id.wifiUnlockIcon).setVisibility(View.VISIBLE);
        }

        wifiName.setText(wifiNameText);

        // Wi-Fi 信号强度
        TextView wifiSignal = convertView.findViewById(R.id.wifiSignal);
        wifiSignal.setText("信号强度: " + wifiItem.getSignalStrength());

        // Wi-Fi 状态
        TextView wifiStatus = convertView.findViewById(R.id.wifiStatus);
        wifiStatus.setText(wifiItem.getStatus());

        // Only a status exactly equal to 已连接 gets the blue name and signal text. Any other status
        // gets black text.
        if (wifiItem.getStatus().equals("已连接")) {
            wifiName.setTextColor(context.getResources().getColor(android.R.color.holo_blue_light)); // 修改文字颜色
            wifiSignal.setTextColor(context.getResources().getColor(android.R.color.holo_blue_light)); // 修改文字颜色
        } else {
            wifiName.setTextColor(context.getResources().getColor(android.R.color.black)); // 默认颜色
            wifiSignal.setTextColor(context.getResources().getColor(android.R.color.black)); // 默认颜色
            wifiStatus.setTextColor(context.getResources().getColor(android.R.color.black)); // 默认颜色
        }

        // A fresh listener on each bind captures the item now at this position, so a recycled view
        // opens the right network.
        convertView.setOnClickListener(v -> {
            Intent intent = new Intent(context, NetworkConnectionActivity.class);
            intent.putExtra("SSID", wifiItem.getSsid());
            context.startActivity(intent);
        });


        return convertView;
    }
    private boolean isSecured(String securityType) {
        // Case-sensitive substring test: a value such as "WPA2-PSK" counts as secured, while
        // "wpa2" or an empty string does not.
        return securityType.contains("WEP") || securityType.contains("WPA") || securityType.contains("WPA2");
    }

    /**
     * Replaces the whole list with a filtered, ordered copy of the new one, using the
     * constructor's rules, then notifies the view so it redraws.
     */
    public void updateWifiList(List<WifiItem> wifiList) {
        this.wifiList = wifiList.stream()
                .filter(wifi -> !wifi.getSsid().isEmpty()) // 过滤掉 SSID 为空的项
                .sorted((wifi1, wifi2) -> {
                    // 将“已连接”状态的 Wi-Fi 提前
                    if (wifi1.getStatus().equals("已连接") && !wifi2.getStatus().equals("已连接")) {
                        return -1;
                    } else if (wifi2.getStatus().equals("已连接") && !wifi1.getStatus().equals("已连接")) {
                        return 1;
                    } else {
                        // 根据信号强度排序
                        return Integer.compare(wifi2.getSignalStrength(), wifi1.getSignalStrength());
                    }
                })
                .collect(Collectors.toList());
        notifyDataSetChanged();
    }
}
