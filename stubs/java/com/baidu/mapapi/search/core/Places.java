// The places file behind the Baidu search stand-ins (POI keyword/nearby search, reverse geocoding) and the location
// stand-in's address: a small fixed list of public places in five cities, clustered so that a position near one of
// them (e.g. 39.9140,116.4110 Beijing Wangfujing; 31.2304,121.4737 Shanghai People's Square; 23.1322,113.3236
// Guangzhou Tianhe; 22.5440,114.0856 Shenzhen Huaqiangbei; 30.2570,120.1680 Hangzhou Hubin) has places within 500 m.
// Coordinates are approximate. Fields: name|address|city|district|street|latitude|longitude.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {
    private static final String DATA =
            "王府井百货大楼|王府井大街255号|北京市|东城区|王府井大街|39.9140|116.4110\n"
            + "北京apm|王府井大街138号|北京市|东城区|王府井大街|39.9128|116.4115\n"
            + "王府井书店|王府井大街218号|北京市|东城区|王府井大街|39.9125|116.4106\n"
            + "东方新天地|东长安街1号|北京市|东城区|东长安街|39.9087|116.4135\n"
            + "北京协和医院|帅府园1号|北京市|东城区|帅府园胡同|39.9125|116.4176\n"
            + "东单公园|东单北大街|北京市|东城区|东单北大街|39.9080|116.4190\n"
            + "天安门广场|东长安街|北京市|东城区|东长安街|39.9055|116.3976\n"
            + "故宫博物院|景山前街4号|北京市|东城区|景山前街|39.9163|116.3972\n"
            + "西单大悦城|西单北大街131号|北京市|西城区|西单北大街|39.9109|116.3736\n"
            + "上海博物馆|人民大道201号|上海市|黄浦区|人民大道|31.2284|121.4754\n"
            + "上海大剧院|人民大道300号|上海市|黄浦区|人民大道|31.2311|121.4707\n"
            + "来福士广场|西藏中路268号|上海市|黄浦区|西藏中路|31.2338|121.4759\n"
            + "上海市第一百货商店|南京东路830号|上海市|黄浦区|南京东路|31.2355|121.4777\n"
            + "南京路步行街|南京东路|上海市|黄浦区|南京东路|31.2371|121.4830\n"
            + "外滩|中山东一路|上海市|黄浦区|中山东一路|31.2400|121.4900\n"
            + "天河城|天河路208号|广州市|天河区|天河路|23.1322|113.3236\n"
            + "正佳广场|天河路228号|广州市|天河区|天河路|23.1317|113.3270\n"
            + "广州购书中心|天河路123号|广州市|天河区|天河路|23.1338|113.3270\n"
            + "天河体育中心|天河路299号|广州市|天河区|天河路|23.1389|113.3247\n"
            + "华强北商业街|华强北路|深圳市|福田区|华强北路|22.5448|114.0857\n"
            + "赛格广场|华强北路2号|深圳市|福田区|华强北路|22.5411|114.0875\n"
            + "茂业百货华强北店|华强北路2005号|深圳市|福田区|华强北路|22.5432|114.0843\n"
            + "湖滨银泰in77|东坡路7号|杭州市|上城区|东坡路|30.2570|120.1680\n"
            + "西湖音乐喷泉|湖滨路|杭州市|上城区|湖滨路|30.2590|120.1638\n"
            + "杭州解放路百货|解放路251号|杭州市|上城区|解放路|30.2552|120.1696\n";

    /** Baidu city codes of the cities above. */
    private static final String[][] CITY_CODES = {{"北京", "131"}, {"上海", "289"}, {"广州", "257"}, {"深圳", "340"}, {"杭州", "179"}};

    public static final class Place {
        public final String name, address, city, district, street;
        public final LatLng location;

        Place(String[] f) {
            name = f[0];
            address = f[1];
            city = f[2];
            district = f[3];
            street = f[4];
            location = new LatLng(Double.parseDouble(f[5]), Double.parseDouble(f[6]));
        }

        public PoiInfo toPoiInfo() {
            PoiInfo p = new PoiInfo();
            p.uid = Integer.toHexString((city + name).hashCode());
            p.name = name;
            p.address = address;
            p.city = city;
            p.location = location;
            return p;
        }
    }

    private static final List<Place> ALL;

    static {
        List<Place> l = new ArrayList<Place>();
        for (String line : DATA.split("\n")) l.add(new Place(line.split("\\|")));
        ALL = Collections.unmodifiableList(l);
    }

    private Places() {
    }

    public static List<Place> all() {
        return ALL;
    }

    /** Whether a place's city matches a city name as typed ("北京" and "北京市" both match); empty matches all. */
    public static boolean sameCity(String placeCity, String city) {
        if (city == null || city.trim().length() == 0) return true;
        String a = strip(placeCity), b = strip(city.trim());
        return a.equals(b);
    }

    private static String strip(String c) {
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }

    /** Whether the name or address contains the keyword (empty matches all). */
    public static boolean matches(Place p, String keyword) {
        if (keyword == null || keyword.trim().length() == 0) return true;
        String k = keyword.trim().toLowerCase();
        return p.name.toLowerCase().contains(k) || p.address.toLowerCase().contains(k);
    }

    /** The place nearest to point within maxMetres, or null. */
    public static Place nearest(LatLng point, double maxMetres) {
        Place best = null;
        double bestD = maxMetres;
        for (Place p : ALL) {
            double d = p.location.distanceTo(point);
            if (d <= bestD) {
                best = p;
                bestD = d;
            }
        }
        return best;
    }

    /** The Baidu city code of a city name, or "" if unknown. */
    public static String cityCode(String city) {
        if (city == null) return "";
        for (String[] c : CITY_CODES) if (city.startsWith(c[0])) return c[1];
        return "";
    }
}
