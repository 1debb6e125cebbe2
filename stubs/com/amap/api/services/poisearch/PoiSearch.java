// Stand-in for the AMap search SDK's PoiSearch (the map server): keyword search over a small fixed table of places.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PoiSearch {
    public static final List<PoiItem> PLACES = Arrays.asList(
            new PoiItem("天安门广场", "东城区东长安街", "北京市", 39.903182, 116.397755),
            new PoiItem("故宫博物院", "东城区景山前街4号", "北京市", 39.916345, 116.397155),
            new PoiItem("北京西站", "丰台区莲花池东路118号", "北京市", 39.894793, 116.321592),
            new PoiItem("外滩", "黄浦区中山东一路", "上海市", 31.240011, 121.490317),
            new PoiItem("东方明珠", "浦东新区世纪大道1号", "上海市", 31.239703, 121.499718),
            new PoiItem("上海虹桥站", "闵行区申贵路1500号", "上海市", 31.194512, 121.320462),
            new PoiItem("广州塔", "海珠区阅江西路222号", "广州市", 23.106431, 113.324520),
            new PoiItem("广州南站", "番禺区石壁街道", "广州市", 22.989014, 113.269039),
            new PoiItem("西湖", "西湖区龙井路1号", "杭州市", 30.246039, 120.148068),
            new PoiItem("春熙路", "锦江区春熙路", "成都市", 30.657015, 104.081285));

    /**
     * Places whose name or address contains the keyword, within the city (all cities when empty).
     */
    public static List<PoiItem> searchPOI(String keyword, String city) {
        // Here an empty keyword matches every place in the city; AMap's searchPOI() takes no
        // arguments and returns a PoiResult for its query.
        List<PoiItem> result = new ArrayList<>();
        for (PoiItem p : PLACES)
            if ((city == null || city.isEmpty() || city.equals(p.getCityName()))
                    && (p.getTitle().contains(keyword) || p.getSnippet().contains(keyword)))
                result.add(p);
        return result;
    }
}
