/*
 * A small stand-in for the app's deals server (list/cloud/discount/service/catalog hosts), for
 * tests. It answers from stubs/server/deals.json. Tests point the JVM's http.proxyHost and
 * http.proxyPort at it, so each request arrives as a proxy request with the absolute URL.
 *
 * It reads the request line itself instead of using com.sun.net.httpserver: the app sends raw
 * spaces in queries ("&price=0, 99999"), and HttpServer would cut the URL at the first one.
 */
package deals;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import java.util.regex.*;

import javax.imageio.ImageIO;

import org.json.*;

public class DealsServer {
    private static final Pattern SIZE = Pattern.compile("_(\\d+)x(\\d+)\\.(jpg|png)$");

    private final JSONObject data;
    private final String img;
    private final List<String> paths = Collections.synchronizedList(new ArrayList<>());
    private ServerSocket socket;

    public DealsServer(File data) {
        try {
            this.data = new JSONObject(new String(Files.readAllBytes(data.toPath()), UTF_8));
            this.img = this.data.getString("img");
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + data, e);
        }
    }

    public int start() {
        try {
            socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        daemon(() -> {
            try {
                while (true) {
                    Socket s = socket.accept();
                    daemon(() -> serve(s));
                }
            } catch (IOException closed) {
                // stop() closed the socket
            }
        });
        return socket.getLocalPort();
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    /** How many requests so far had a (decoded) URL path containing the given text. */
    public int count(String path) {
        synchronized (paths) {
            return (int) paths.stream().filter(p -> p.contains(path)).count();
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "deals-server");
        t.setDaemon(true);
        t.start();
    }

    private void serve(Socket s) {
        try (s) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), UTF_8));
            String line = in.readLine(), header, host = "";
            while ((header = in.readLine()) != null && !header.isEmpty()) {
                if (header.regionMatches(true, 0, "Host:", 0, 5)) host = header.substring(5).trim();
            }
            // "GET http://host/path?query HTTP/1.1": the URL may itself contain spaces.
            String url = line.substring(line.indexOf(' ') + 1, line.lastIndexOf(' '));
            if (url.startsWith("http://")) {
                int slash = url.indexOf('/', 7);
                host = url.substring(7, slash < 0 ? url.length() : slash);
                url = slash < 0 ? "/" : url.substring(slash);
            }
            host = host.replaceFirst(":\\d+$", "");
            int q = url.indexOf('?');
            String path = URLDecoder.decode(q < 0 ? url : url.substring(0, q), UTF_8);
            Map<String, String> query = new HashMap<>();
            if (q >= 0) {
                for (String kv : url.substring(q + 1).split("&")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0) query.put(kv.substring(0, eq), URLDecoder.decode(kv.substring(eq + 1), UTF_8).trim());
                }
            }
            paths.add(path);

            boolean ours = host.endsWith(".example");
            Object json = ours ? answer(path.substring(path.lastIndexOf('/') + 1), query) : null;
            byte[] body = new byte[0];
            String type = "application/json; charset=utf-8";
            if (json != null) {
                body = json.toString().getBytes(UTF_8);
            } else if (ours && (path.endsWith(".png") || path.endsWith(".jpg"))) {
                body = picture(path);
                type = "image/png";
            }
            String status = body.length > 0 ? "200 OK" : "404 Not Found";
            OutputStream out = s.getOutputStream();
            out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(ISO_8859_1));
            out.write(body);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The JSON answer for a script name, or null (404). */
    private Object answer(String name, Map<String, String> q) throws JSONException {
        switch (name) {
            case "tao_title.php": {
                JSONArray a = new JSONArray();
                for (JSONObject t : list(data.getJSONArray("tabs"))) {
                    a.put(new JSONObject().put("title", t.get("title")).put("category", t.get("category")));
                }
                return a;
            }
            case "suit_list_data_get.php": {
                JSONObject tab = tab(q.get("cid"));
                int size = data.getInt("suitPageSize"), page = Integer.parseInt(q.getOrDefault("page", "1"));
                JSONArray a = new JSONArray();
                for (int i = (page - 1) * size + 1; tab != null && i <= Math.min(page * size, tab.getInt("count")); i++) {
                    String param = tab.getString("category") + "_" + i;
                    a.put(new JSONObject().put("param", param).put("title", tab.getString("stem") + " " + i)
                            .put("pic_url", img + "suit/" + param + ".jpg")
                            .put("pic_width", tab.getInt("pic_width")).put("pic_height", tab.getInt("pic_height"))
                            .put("goods_num", String.valueOf(tab.getJSONArray("goods").length()))
                            .put("love_num", String.valueOf(tab.getInt("love") + i)));
                }
                return new JSONObject().put("content", a);
            }
            case "suit_data_get.php": {
                // param is "<category>_<number>", as made by suit_list_data_get.php
                String param = q.getOrDefault("param", "");
                if (!param.matches("\\w+_\\d+")) return null;
                JSONObject tab = tab(param.substring(0, param.lastIndexOf('_')));
                int i = Integer.parseInt(param.substring(param.lastIndexOf('_') + 1));
                if (tab == null || i < 1 || i > tab.getInt("count")) return null;
                JSONArray goods = new JSONArray();
                for (JSONObject g : list(tab.getJSONArray("goods"))) {
                    goods.put(g.put("small_pic", img + "goods/" + g.getString("num_iid") + ".jpg"));
                }
                return new JSONObject().put("big_pic", img + "suit/" + param + "_big.jpg").put("goods", goods);
            }
            case "list_api.php": {
                JSONArray a = new JSONArray();
                for (JSONObject d : list(data.getJSONArray("daily"))) {
                    double off = d.getDouble("now_price") / d.getDouble("origin_price") * 10;
                    // the app appends "_200x200.jpg" to pic_url
                    a.put(d.put("pic_url", img + "daily/" + d.getString("num_iid") + ".jpg")
                            .put("discount", String.format(Locale.ROOT, "%.1f", off)));
                }
                return new JSONObject().put("list", a);
            }
            case "paiming.php": {
                JSONArray a = new JSONArray();
                for (JSONObject h : list(data.getJSONArray("half"))) {
                    a.put(h.put("pic_url", img + "half/" + h.getString("num_iid") + ".jpg"));
                }
                return new JSONObject().put("list", a);
            }
            case "zhou_if2.php": {
                // one key per side category, in order; the app skips each group's first entry
                JSONObject o = new JSONObject();
                List<JSONObject> groups = list(data.getJSONArray("found"));
                for (int i = 0; i < groups.size(); i++) {
                    JSONArray a = new JSONArray().put(new JSONObject().put("name", groups.get(i).getString("name")));
                    for (JSONObject item : list(groups.get(i).getJSONArray("items"))) a.put(item);
                    o.put(String.valueOf(i), a);
                }
                return o;
            }
            case "tmzk_api.php":
                return new JSONObject().put("list", search(q));
            default:
                return null;
        }
    }

    /** Goods of category cid (or with keyword in the title) priced within price=LO,HI, most sold first. */
    private JSONArray search(Map<String, String> q) throws JSONException {
        String cid = q.get("cid"), keyword = q.getOrDefault("keyword", "");
        String[] range = q.getOrDefault("price", "0,99999").split(",");
        double lo = Double.parseDouble(range[0].trim()), hi = Double.parseDouble(range[1].trim());
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject g : list(data.getJSONArray("goods"))) {
            for (int i = 1; i <= g.getInt("n"); i++) {
                String title = g.getString("title") + " " + i, id = g.getString("cid") + String.format("%03d", i);
                int price = g.getInt("price") + i * g.getInt("step");
                if ((cid != null ? cid.equals(g.getString("cid")) : title.contains(keyword)) && price >= lo && price <= hi) {
                    hits.add(new JSONObject().put("item_id", id).put("title", title)
                            .put("pic_path", img + "goods/" + id + ".jpg")
                            .put("price_with_rate", String.valueOf(price))
                            .put("price", String.valueOf(price + g.getInt("markup")))
                            .put("sold", String.valueOf(g.getInt("sold") + i * g.getInt("mix") % 100)));
                }
            }
        }
        hits.sort(Comparator.comparingInt((JSONObject h) -> Integer.parseInt(h.optString("sold"))).reversed());
        int start = Integer.parseInt(q.getOrDefault("start", "0")), end = start + data.getInt("searchPageSize");
        JSONArray a = new JSONArray();
        for (int i = start; i < Math.min(end, hits.size()); i++) a.put(hits.get(i));
        return a;
    }

    private JSONObject tab(String category) throws JSONException {
        for (JSONObject t : list(data.getJSONArray("tabs"))) {
            if (t.getString("category").equals(category)) return t;
        }
        return null;
    }

    /** Copies of the array's objects, so answers can add keys without touching the data. */
    private static List<JSONObject> list(JSONArray a) throws JSONException {
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) l.add(new JSONObject(a.getJSONObject(i).toString()));
        return l;
    }

    /** A solid PNG in a colour made from the path, sized by a "_WxH.jpg" suffix, else 64x64. */
    private static byte[] picture(String path) throws IOException {
        Matcher m = SIZE.matcher(path);
        boolean sized = m.find();
        int w = sized ? Integer.parseInt(m.group(1)) : 64, h = sized ? Integer.parseInt(m.group(2)) : 64;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[w * h];
        Arrays.fill(pixels, path.hashCode() & 0xFFFFFF);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
