// Replacement for CityPickerView (com.lljjcoder), not served by any registry:
// a province / city / district picker dialog (three linked NumberPickers in an AlertDialog) over a small
// built-in region list; ids are the administrative division codes.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a province, city and district picker as an AlertDialog placed at the bottom of the window,
 * with three NumberPickers side by side. Changing the province refills the city and district
 * pickers from their first entries, and changing the city refills the district picker. OK reports
 * the picked entries to the listener. Cancel, back or an outside tap call the listener's onCancel.
 * init(Context) must run before showCityPicker, which otherwise throws IllegalStateException.
 */
public class CityPickerView {
    /** P = province, C = city of the last P, D = district of the last C: "kind code name". */
    private static final String DATA =
            "P 110000 北京;C 110100 北京市;D 110101 东城区;D 110102 西城区;D 110105 朝阳区;D 110108 海淀区;"
            + "P 120000 天津;C 120100 天津市;D 120101 和平区;D 120103 河西区;"
            + "P 310000 上海;C 310100 上海市;D 310101 黄浦区;D 310104 徐汇区;D 310115 浦东新区;"
            + "P 320000 江苏省;C 320100 南京市;D 320102 玄武区;D 320106 鼓楼区;"
            + "C 320500 苏州市;D 320506 吴中区;D 320508 姑苏区;"
            + "P 330000 浙江省;C 330100 杭州市;D 330102 上城区;D 330106 西湖区;"
            + "C 330200 宁波市;D 330203 海曙区;D 330212 鄞州区;"
            + "P 370000 山东省;C 370100 济南市;D 370102 历下区;D 370103 市中区;"
            + "C 370200 青岛市;D 370202 市南区;D 370203 市北区;"
            + "P 440000 广东省;C 440100 广州市;D 440104 越秀区;D 440106 天河区;"
            + "C 440300 深圳市;D 440304 福田区;D 440305 南山区;"
            + "P 510000 四川省;C 510100 成都市;D 510104 锦江区;D 510107 武侯区";

    private static final class Region {
        final String id, name;
        final List<Region> children = new ArrayList<>();

        Region(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private static List<Region> provinces;

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Parses DATA once into a shared province, city and district tree. The list holds only eight
     * provinces, while the library's own list covers every province of the country.
     */
    private static synchronized List<Region> provinces() {
        if (provinces == null) {
            provinces = new ArrayList<>();
            Region province = null, city = null;
            for (String entry : DATA.split(";")) {
                String[] f = entry.split(" ");
                Region r = new Region(f[1], f[2]);
                if (f[0].equals("P")) {
                    provinces.add(r);
                    province = r;
                } else if (f[0].equals("C")) {
                    province.children.add(r);
                    city = r;
                } else {
                    city.children.add(r);
                }
            }
        }
        return provinces;
    }

    private static int indexOf(List<Region> list, String name) {
        if (name == null || name.isEmpty()) return 0;
        for (int i = 0; i < list.size(); i++) {
            String n = list.get(i).name;
            if (n.equals(name) || n.startsWith(name) || name.startsWith(n)) return i;
        }
        return 0;
    }

    private static void fill(NumberPicker picker, List<Region> list, int index, boolean cyclic) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) names[i] = list.get(i).name;
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(Math.min(index, names.length - 1));
        picker.setWrapSelectorWheel(cyclic);
    }

    public void showCityPicker() {
        if (context == null) throw new IllegalStateException("CityPickerView.init(Context) was not called");
        final List<Region> all = provinces();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        final NumberPicker provincePicker = new NumberPicker(context);
        final NumberPicker cityPicker = new NumberPicker(context);
        final NumberPicker districtPicker = new NumberPicker(context);
        for (NumberPicker p : new NumberPicker[]{provincePicker, cityPicker, districtPicker}) {
            p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            row.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        int pi = indexOf(all, config.getDefaultProvinceName());
        int ci = indexOf(all.get(pi).children, config.getDefaultCityName());
        int di = indexOf(all.get(pi).children.get(ci).children, config.getDefaultDistrict());
        fill(provincePicker, all, pi, config.isProvinceCyclic());
        fill(cityPicker, all.get(pi).children, ci, config.isCityCyclic());
        fill(districtPicker, all.get(pi).children.get(ci).children, di, config.isDistrictCyclic());
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                List<Region> cities = all.get(newVal).children;
                fill(cityPicker, cities, 0, config.isCityCyclic());
                fill(districtPicker, cities.get(0).children, 0, config.isDistrictCyclic());
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                List<Region> cities = all.get(provincePicker.getValue()).children;
                fill(districtPicker, cities.get(newVal).children, 0, config.isDistrictCyclic());
            }
        });

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(row)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener == null) return;
                        Region p = all.get(provincePicker.getValue());
                        Region c = p.children.get(cityPicker.getValue());
                        Region r = c.children.get(districtPicker.getValue());
                        listener.onSelected(new ProvinceBean(p.id, p.name), new CityBean(c.id, c.name),
                                new DistrictBean(r.id, r.name));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (listener != null) listener.onCancel();
                    }
                })
                .create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            if (!config.isShowBackground()) dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
    }
}
