package stub.modules;

import stub.Crypto;
import stub.Module;
import stub.Refused;
import stub.Request;
import stub.Server;

import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The main page's actions (MainpageActionDo): versions, books, units and their modules, book keys,
 * accounts (password and SMS-code login, password reset, profile, logout), oral-training topic sets
 * and uploads. Data: data/mainpage/{books,users,versions}.json, data/oraltrain/topicsets.json.
 */
@SuppressWarnings("unchecked")
public class Mainpage implements Module {
    private static final long CODE_LIFETIME = 5 * 60 * 1000, CODE_INTERVAL = 60 * 1000, RESET_LIFETIME = 10 * 60 * 1000;

    private Server server;
    private List<Map<String, Object>> users, versions, topicSets, modules, books;
    private final Map<String, Map<String, Object>> catalogs = new HashMap<>();
    /** Phone -> {code, sent time}. */
    private final Map<String, Object[]> codes = new HashMap<>();
    /** Phone -> time its code was checked by DecidePhoneCode, which allows one ModifyPassWord. */
    private final Map<String, Long> verified = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(Server server) throws Exception {
        this.server = server;
        users = (List<Map<String, Object>>) server.data("mainpage/users.json");
        versions = (List<Map<String, Object>>) server.data("mainpage/versions.json");
        topicSets = (List<Map<String, Object>>) server.data("oraltrain/topicsets.json");
        Map<String, Object> bookData = (Map<String, Object>) server.data("mainpage/books.json");
        modules = (List<Map<String, Object>>) bookData.get("modules");
        books = (List<Map<String, Object>>) bookData.get("books");
        for (Map<String, Object> book : books) {
            server.bookKeys.put(id(book, "MarketBookID"), (String) book.get("SecretKey"));
            indexCatalogs(book, (List<Map<String, Object>>) book.get("Catalogs"));
        }
        server.on("GetNewVersions", this::newVersion);
        server.on("GetMarketClassify", this::marketClassify);
        server.on("GetBookCatalog", this::bookCatalog);
        server.on("GetCatalogModule", this::catalogModule);
        server.on("GetBookSecretKey", r -> Map.of("secretKey", book(r.need("bookId")).get("SecretKey")));
        server.on("Login", this::login);
        server.on("SendCodeMessage", this::sendCode);
        server.on("LoginByPhone", r -> {
            checkCode(r);
            server.loggedIn.add(id(userByPhone(r.need("telephone")), "UserID"));
            return Map.of("userInfo", publicUser(userByPhone(r.need("telephone"))));
        });
        server.on("DecidePhoneCode", r -> {
            checkCode(r);
            verified.put(r.need("telephone"), System.currentTimeMillis());
            return "验证成功";
        });
        server.on("ModifyPassWord", this::modifyPassword);
        server.on("AppLoginOut", r -> {
            if (!server.loggedIn.remove(r.need("userID"))) {
                throw new Refused("用户未登录");
            }
            return "已退出登录";
        });
        server.on("GetUserInfoByUserID", r -> Map.of("iBS_UserInfo", publicUser(loggedInUser(r.need("userID")))));
        server.on("UpdateUsers", this::updateUser);
        server.on("GetEnglishGetTopicSets", this::topicSets);
        server.on("ossUpload", this::upload);
    }

    private void indexCatalogs(Map<String, Object> book, List<Map<String, Object>> list) {
        for (Map<String, Object> catalog : list) {
            catalog.put("MarketBookID", book.get("MarketBookID"));
            catalogs.put(id(catalog, "MarketBookCatalogID"), catalog);
            if (catalog.get("Children") != null) {
                indexCatalogs(book, (List<Map<String, Object>>) catalog.get("Children"));
            }
        }
    }

    /** The newest version above the app's; the update is forced when any version above the app's is. */
    private Object newVersion(Request r) throws Refused {
        String mine = r.need("versionNumber");
        Map<String, Object> newest = null;
        boolean forced = false;
        for (Map<String, Object> v : versions) {
            if (v.get("Platform").equals(r.get("type")) && id(v, "AppType").equals(r.get("appType"))
                    && compareVersions((String) v.get("AppVersionNumber"), mine) > 0) {
                forced |= id(v, "IsForcedUpdate").equals("1");
                if (newest == null || compareVersions((String) v.get("AppVersionNumber"), (String) newest.get("AppVersionNumber")) > 0) {
                    newest = v;
                }
            }
        }
        if (newest == null) {
            throw new Refused("当前已是最新版本");
        }
        Map<String, Object> out = new LinkedHashMap<>(newest);
        out.remove("Platform");
        out.remove("File");
        out.put("IsForcedUpdate", forced ? 1 : 0);
        out.put("AppID", r.get("appID"));
        try {
            out.put("AppVersionUpdateMD5", Crypto.md5(Files.readAllBytes(server.file((String) newest.get("File")))));
        } catch (Exception e) {
            throw new Refused("安装包不可用");
        }
        return out;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** parentID "0": every book; else the books of that classification. */
    private Object marketClassify(Request r) throws Refused {
        String parent = r.need("parentID");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> book : books) {
            if (parent.equals("0") || parent.equals(id(book, "MarketClassifyId"))) {
                Map<String, Object> b = new LinkedHashMap<>();
                for (String key : new String[]{"MarketBookID", "MarketBookName", "MarketClassifyId", "Sort", "Stage"}) {
                    b.put(key, book.get(key));
                }
                b.put("MarketBookCover", book.get("Cover"));
                b.put("MODBookCover", book.get("Cover"));
                b.put("AppID", r.get("appID"));
                out.add(b);
            }
        }
        return out.isEmpty() ? null : out;
    }

    private Object bookCatalog(Request r) throws Refused {
        Map<String, Object> book = book(r.need("bookID"));
        return catalogTree((List<Map<String, Object>>) book.get("Catalogs"), 0);
    }

    private List<Object> catalogTree(List<Map<String, Object>> list, Object parent) {
        List<Object> out = new ArrayList<>();
        if (list == null) {
            return out;
        }
        for (Map<String, Object> c : list) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("MODBookCatalogID", c.get("MarketBookCatalogID"));
            for (String key : new String[]{"MarketBookCatalogID", "MarketBookCatalogName", "MarketBookID", "StartPage", "EndPage"}) {
                entry.put(key, c.get(key));
            }
            entry.put("ParentCatalogID", parent);
            entry.put("V_MarketBookCatalogs", catalogTree((List<Map<String, Object>>) c.get("Children"), c.get("MarketBookCatalogID")));
            out.add(entry);
        }
        return out;
    }

    /** The unit's study modules, in the data's order; a unit without modules has no data. */
    private Object catalogModule(Request r) throws Refused {
        Map<String, Object> catalog = catalogs.get(r.need("marketBookCatalogID"));
        if (catalog == null) {
            throw new Refused("没有这个目录");
        }
        List<Object> ids = (List<Object>) catalog.get("Modules");
        if (ids == null) {
            return null;
        }
        List<Object> out = new ArrayList<>();
        for (Object modelId : ids) {
            for (Map<String, Object> kind : modules) {
                if (kind.get("ModelID").equals(modelId)) {
                    Map<String, Object> m = new LinkedHashMap<>(kind);
                    m.put("AppBookCatalogModuleItemID", (Long) catalog.get("MarketBookCatalogID") * 100 + (Long) modelId);
                    m.put("MarketBookCatalogID", catalog.get("MarketBookCatalogID"));
                    m.put("Sort", out.size() + 1);
                    m.put("Status", 1);
                    m.put("IsBuy", 0);
                    m.put("AppID", r.get("appID"));
                    out.add(m);
                }
            }
        }
        return out;
    }

    private Map<String, Object> book(String bookId) throws Refused {
        for (Map<String, Object> book : books) {
            if (id(book, "MarketBookID").equals(bookId)) {
                return book;
            }
        }
        throw new Refused("没有这本书");
    }

    private Object login(Request r) throws Refused {
        String name = r.need("userName");
        for (Map<String, Object> user : users) {
            if (name.equals(user.get("UserName")) || name.equals(user.get("TelePhone"))) {
                if (user.get("UserPwd").equals(r.get("passWord"))) {
                    server.loggedIn.add(id(user, "UserID"));
                    return Map.of("userInfo", publicUser(user));
                }
            }
        }
        throw new Refused("用户名或密码错误");
    }

    /**
     * Texts a new 6-digit code to a registered phone; while a code is unused, a new one only after
     * a minute. Prints the text.
     */
    private Object sendCode(Request r) throws Refused {
        String phone = phone(r);
        userByPhone(phone);
        Object[] last = codes.get(phone);
        long now = System.currentTimeMillis();
        if (last != null && now - (Long) last[1] < CODE_INTERVAL) {
            throw new Refused("验证码发送过于频繁，请稍后再试");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new Object[]{code, now});
        String text = "您的验证码是" + code + "，5分钟内有效。";
        server.outbox.put(phone, text);
        // This stub does not text the code through an SMS service: it puts the text in
        // server.outbox and prints it to standard output.
        System.out.println("SMS to " + phone + ": " + text);
        return "验证码已发送";
    }

    /** The code must be the last one texted to the phone, unexpired; it is then used up. */
    private void checkCode(Request r) throws Refused {
        String phone = phone(r);
        userByPhone(phone);
        Object[] sent = codes.get(phone);
        if (sent == null || System.currentTimeMillis() - (Long) sent[1] > CODE_LIFETIME) {
            throw new Refused("验证码已失效，请重新获取");
        }
        if (!sent[0].equals(r.need("code"))) {
            throw new Refused("验证码错误");
        }
        codes.remove(phone);
    }

    /** Needs a code checked by DecidePhoneCode for the phone in the last 10 minutes. */
    private Object modifyPassword(Request r) throws Refused {
        String phone = phone(r);
        Long checked = verified.get(phone);
        if (checked == null || System.currentTimeMillis() - checked > RESET_LIFETIME) {
            throw new Refused("请先验证手机验证码");
        }
        String password = r.need("password");
        if (password.length() < 6 || password.length() > 18) {
            throw new Refused("密码须为6到18位");
        }
        // The new password is set only on the user map held in memory; this method writes nothing
        // back to users.json.
        userByPhone(phone).put("UserPwd", password);
        verified.remove(phone);
        return "密码修改成功";
    }

    private Object updateUser(Request r) throws Refused {
        Map<String, Object> user = loggedInUser(r.need("UserID"));
        user.put("TrueName", r.need("nickName"));
        String image = r.get("userImage");
        if (image != null && !image.isEmpty()) {
            user.put("UserImage", image.startsWith("http") ? image : "{server}/files/uploads/" + image);
        }
        return "修改成功";
    }

    private Object topicSets(Request r) throws Refused {
        int page = Integer.parseInt(r.need("page")), rows = Integer.parseInt(r.need("rowNum"));
        String type = r.need("type");
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> set : topicSets) {
            if (id(set, "type").equals(type)) {
                Map<String, Object> s = new LinkedHashMap<>();
                for (String key : new String[]{"id", "name", "type", "year", "createTime"}) {
                    s.put(key, set.get(key));
                }
                all.add(s);
            }
        }
        int from = Math.min(Math.max(page - 1, 0) * rows, all.size()), to = Math.min(from + rows, all.size());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("hasMore", to < all.size());
        out.put("topicSets", all.subList(from, to));
        return out;
    }

    /** Keeps the file under a new name and answers where it can be fetched. */
    private Object upload(Request r) throws Refused {
        if (r.file == null || r.file.length == 0) {
            throw new Refused("没有收到文件");
        }
        String name = r.fileName == null ? "" : r.fileName;
        String ext = name.matches(".*\\.[A-Za-z0-9]{1,5}") ? name.substring(name.lastIndexOf('.')) : "";
        String stored = "uploads/" + UUID.randomUUID() + ext;
        try {
            Files.createDirectories(server.file(stored).getParent());
            Files.write(server.file(stored), r.file);
        } catch (Exception e) {
            throw new Refused("文件保存失败");
        }
        return Map.of("resultUrl", "{server}/files/" + stored);
    }

    private String phone(Request r) throws Refused {
        String phone = r.need("telephone");
        if (!phone.matches("1\\d{10}")) {
            throw new Refused("手机号码格式不正确");
        }
        return phone;
    }

    private Map<String, Object> userByPhone(String phone) throws Refused {
        for (Map<String, Object> user : users) {
            if (phone.equals(user.get("TelePhone"))) {
                return user;
            }
        }
        throw new Refused("该手机号未注册");
    }

    private Map<String, Object> loggedInUser(String userId) throws Refused {
        if (server.loggedIn.contains(userId)) {
            for (Map<String, Object> user : users) {
                if (id(user, "UserID").equals(userId)) {
                    return user;
                }
            }
        }
        throw new Refused("登录已失效，请重新登录");
    }

    /** The user as the app sees it: without the password. */
    private static Map<String, Object> publicUser(Map<String, Object> user) {
        Map<String, Object> out = new LinkedHashMap<>(user);
        out.remove("UserPwd");
        return out;
    }

    private static String id(Map<String, Object> map, String key) {
        return String.valueOf(map.get(key));
    }
}
