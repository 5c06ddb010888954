// Stand-in for the app's backend (which cannot be had), written from the app's calls: the
// catalogue it serves (blocks, banners, categories, dramas, episodes, recharge templates).
package stub.server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Read-only catalogue. Image and media URLs point at the server itself. */
final class Catalog {

    static final class Drama {
        final String vid, name, categoryId;
        final int index, episodes, freeEpisodes, price, hot, publishTime;
        final boolean end;

        Drama(int i, String name, String categoryId) {
            this.index = i;
            this.vid = String.valueOf(1001 + i);
            this.name = name;
            this.categoryId = categoryId;
            this.episodes = 12 + (i * 7) % 30;          // 12..41; some have more than 30
            this.freeEpisodes = 3 + i % 4;              // the first 3..6 episodes are free
            this.price = 20 + (i % 4) * 10;             // coins per locked episode
            this.hot = 9800 - i * 230;                  // popularity in units of 100
            this.publishTime = 1735689600 - ((i * 5) % 24) * 86400;
            this.end = i % 3 != 0;
        }

        boolean free(int num) { return num <= freeEpisodes; }
        int price(int num) { return free(num) ? 0 : price; }
        String episodeId(int num) { return String.valueOf(Integer.parseInt(vid) * 1000 + num); }
        boolean hasEpisode(int num) { return num >= 1 && num <= episodes; }
    }

    static final class Category {
        final String id, name;
        Category(String id, String name) { this.id = id; this.name = name; }
    }

    static final class PayTemplate {
        final String id;
        final int money, gold, bonus;
        final boolean high;
        PayTemplate(String id, int money, int bonus, boolean high) {
            this.id = id; this.money = money; this.gold = money * 100 + bonus; this.bonus = bonus; this.high = high;
        }
    }

    private static final String[] DRAMAS = {
        "总裁的契约新娘|11", "重生之逆袭人生|11", "闪婚后我成了豪门主母|13", "天降萌宝|13", "战神归来|11",
        "神医下山|11", "凤归朝|12", "锦绣嫡女|12", "长安夜行录|12", "大理寺探案|14", "迷雾追凶|14",
        "无声证词|14", "都市修仙传|11", "我的隐藏身份|11", "逆风翻盘|11", "千金归位|13", "夏日甜心|13",
        "恋爱进行时|13", "隔壁的他|13", "初恋这件小事|13", "宫墙柳|12", "将军令|12", "盲眼神探|14", "午夜来电|14"};

    final String base;
    final List<Drama> dramas = new ArrayList<>();
    final Map<String, Drama> byVid = new LinkedHashMap<>();
    final List<Category> categories = List.of(
            new Category("11", "都市"), new Category("12", "古装"), new Category("13", "甜宠"), new Category("14", "悬疑"));
    /** Block id to name; block 0 is the follow tab's recommendation pool and is not listed. */
    final Map<Long, String> blocks = new LinkedHashMap<>();
    final List<String> bannerVids = List.of("1001", "1007", "1010");
    final List<PayTemplate> templates = List.of(
            new PayTemplate("1", 6, 0, false), new PayTemplate("2", 12, 100, false),
            new PayTemplate("3", 30, 500, true), new PayTemplate("4", 50, 1000, false),
            new PayTemplate("5", 100, 2500, false), new PayTemplate("6", 198, 6000, false));

    Catalog(String base) {
        this.base = base;
        for (int i = 0; i < DRAMAS.length; i++) {
            String[] p = DRAMAS[i].split("\\|");
            Drama d = new Drama(i, p[0], p[1]);
            dramas.add(d);
            byVid.put(d.vid, d);
        }
        blocks.put(1L, "推荐");
        blocks.put(2L, "新剧");
        blocks.put(3L, "完结");
    }

    Category category(String id) {
        return categories.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
    }

    PayTemplate template(String id) {
        return templates.stream().filter(t -> t.id.equals(id)).findFirst().orElse(null);
    }

    /** Dramas of a listed block, in display order; null for an unknown block. */
    List<Drama> block(long id) {
        if (id == 1) return dramas.stream().sorted(Comparator.comparingInt((Drama d) -> -d.hot)).collect(Collectors.toList());
        if (id == 2) return dramas.stream().sorted(Comparator.comparingInt((Drama d) -> -d.publishTime)).collect(Collectors.toList());
        if (id == 3) return dramas.stream().filter(d -> d.end).collect(Collectors.toList());
        return null;
    }

    List<Drama> inCategory(String categoryId) {
        return dramas.stream().filter(d -> d.categoryId.equals(categoryId))
                .sorted(Comparator.comparingInt((Drama d) -> -d.hot)).collect(Collectors.toList());
    }

    /** The app's router form for the category screen (@Route "/go/category", extras name and id). */
    String categoryJumpUrl(Category c) {
        return "xyjc://app/go/category?name=" + URLEncoder.encode(c.name, StandardCharsets.UTF_8) + "&id=" + c.id;
    }

    String thumb(Drama d) { return base + "img/thumb/" + d.vid + ".png"; }
    String mediaUrl(Drama d, int num) { return base + "media/" + d.vid + "/" + num + ".mp4"; }
    String publishCount(Drama d) { return String.valueOf(d.episodes); }

    List<Map<String, Object>> labels(Drama d) {
        List<Map<String, Object>> l = new ArrayList<>();
        if (d.hot >= 8000) l.add(Api.m("name", "热播", "color", "#FF4D4F"));
        l.add(d.end ? Api.m("name", "完结", "color", "#20C997") : Api.m("name", "连载", "color", "#FF7A00"));
        return l;
    }

    /** A TheaterListVideoModel. */
    Map<String, Object> listItem(Drama d) {
        return Api.m("vid", d.vid, "title", d.name, "name", d.name, "thumb", thumb(d),
                "hot", (d.hot / 100.0) + "万", "score", String.valueOf(9.0 + (d.index % 10) / 10.0),
                "vip", "0", "end", d.end ? "1" : "0", "publishTime", d.publishTime,
                "label", labels(d), "publishCount", publishCount(d),
                "publishRemind", d.end ? "已完结" : "更新至" + d.episodes + "集");
    }
}
