package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static server.Routes.API;
import static server.Routes.CLOUD;
import static server.Routes.fail;
import static server.Routes.ok;
import static server.Routes.page;
import static server.Routes.parse;

/**
 * Stand-in for the endpoints of device monitoring, the second tab's dashboards and the company and device lists.
 * The store holds organisations ("orgs", a tree by parentId, companies with province and city),
 * devices with their run state (1000 run, 2000 standby, 3000 fault, 4000 off), last report and
 * daily run / standby / fault minutes ("days", index = days ago), device groups, collection points
 * with their readings ("pointHistory"), fault limits and open sign requests. Seed times are given
 * in minutes before the stand-in started, so row keys stay stable while it runs. An org id scopes
 * to that org and everything below it.
 */
final class DeviceRoutes {
    static final String MFG = "api.mfgportal.example";
    private static final String[] STATES = {"1000", "2000", "3000", "4000"};

    private DeviceRoutes() {
    }

    static void register(final BackendStub stub) {
        final BackendStub.Store store = stub.store;
        final long base = System.currentTimeMillis();

        // ---- organisations ----
        stub.route(CLOUD, API + "org/allOrgs", r -> {
            JsonArray found = new JsonArray();
            String orgId = arg(r, "orgId");
            if (!orgId.isEmpty()) {
                for (String id : subtree(store, orgId)) {
                    found.add(cityName(store.find("orgs", "orgId", id)));
                }
            } else {
                for (JsonObject org : companies(store)) {
                    if (org.get("name").getAsString().contains(arg(r, "name"))) {
                        found.add(cityName(org));
                    }
                }
            }
            JsonObject list = new JsonObject();
            list.add("list", paged(r, found));
            return ok("data", list);
        });
        stub.route(CLOUD, API + "org/getCompanyList", r -> {
            String province = arg(r, "province");
            String cityId = arg(r, "cityId");
            if (province.isEmpty() && cityId.isEmpty()) {
                return fail(400, "缺少省份或城市");
            }
            JsonArray found = new JsonArray();
            for (JsonObject org : companies(store)) {
                // a province may be named with or without its suffix ("重庆" or "重庆市")
                if (province.isEmpty() ? cityId.equals(str(org, "cityId")) : str(org, "province").startsWith(province)) {
                    found.add(cityName(org));
                }
            }
            return ok("data", paged(r, found));
        });
        stub.route(CLOUD, API + "org/getTree", r -> {
            Set<String> below = subtree(store, arg(r, "orgId"));
            JsonArray found = new JsonArray();
            for (JsonObject org : companies(store)) {
                if (below.contains(str(org, "orgId")) && !str(org, "orgId").equals(arg(r, "orgId"))) {
                    found.add(ctd(org));
                }
            }
            return ok("results", found);
        });
        stub.route(CLOUD, API + "enterprise/enterpriseOverview", r -> {
            JsonObject user = store.find("users", "account", arg(r, "account"));
            if (user == null || !user.has("identity")) {
                return fail(403, "无管理权限");
            }
            JsonObject identity = user.getAsJsonObject("identity");
            String type = str(identity, "adminType");
            List<String> area = Arrays.asList(str(identity, "area").split(","));
            Set<String> custom = new HashSet<String>();
            for (String id : area) {
                custom.addAll(subtree(store, id));
            }
            JsonArray found = new JsonArray();
            for (JsonObject org : companies(store)) {
                boolean mine = type.equals("0")
                        || type.equals("1") && inProvince(org, area)
                        || type.equals("2") && custom.contains(str(org, "orgId"))
                        || type.equals("3") && subtree(store, str(user, "org_id")).contains(str(org, "orgId"));
                String city = arg(r, "area");
                if (mine && (city.isEmpty() || city.equals(str(org, "cityId")) || city.equals(str(org, "city")))) {
                    found.add(ctd(org));
                }
            }
            return ok("results", found);
        });

        // ---- totals and rates of an org ----
        stub.route(CLOUD, API + "device/threeLv", r -> ok("data", counts(devices(store, arg(r, "orgId")))));
        stub.route(MFG, API + "device/getRunWaitBadandWhole", r -> ok("data", counts(devices(store, arg(r, "orgId")))));
        stub.route(CLOUD, API + "device/getCollectionPoints", r -> {
            JsonObject total = new JsonObject();
            total.addProperty("total", pointsOf(store, devices(store, arg(r, "orgId"))).size());
            return ok("results", total);
        });
        stub.route(CLOUD, API + "device/mCollections", r -> {
            JsonObject reply = ok(null, null);
            reply.addProperty("count", pointsOf(store, devices(store, arg(r, "orgId"))).size());
            return reply;
        });

        // ---- device lists ----
        stub.route(CLOUD, API + "device/allDevices", r -> {
            String orgId = arg(r, "orgId");
            String devId = arg(r, "devId");
            if (orgId.isEmpty() && devId.isEmpty()) {
                return fail(400, "缺少组织");
            }
            JsonArray found = new JsonArray();
            for (JsonObject d : orgId.isEmpty() ? all(store.list("devices")) : devices(store, orgId)) {
                if ((devId.isEmpty() || devId.equals(str(d, "id"))) && str(d, "title").contains(arg(r, "name"))) {
                    found.add(equInfo(d, base));
                }
            }
            return ok("data", paged(r, found));
        });
        stub.route(CLOUD, API + "device/getEquList", r -> {
            String state = arg(r, "state");
            JsonArray found = new JsonArray();
            for (JsonObject d : all(store.list("devices"))) {
                if (str(d, "status").equals(state)) {
                    JsonObject org = store.find("orgs", "orgId", str(d, "orgId"));
                    JsonObject e = new JsonObject();
                    e.addProperty("id", str(d, "id"));
                    e.addProperty("name", str(d, "title"));
                    e.addProperty("devnum", str(d, "number"));
                    e.addProperty("devModel", str(d, "type"));
                    e.addProperty("address", str(d, "address"));
                    e.addProperty("orgId", str(d, "orgId"));
                    e.addProperty("sysOrgName", org == null ? "" : str(org, "name"));
                    found.add(e);
                }
            }
            JsonObject pageBean = new JsonObject();
            pageBean.addProperty("totalCount", found.size());
            JsonObject data = new JsonObject();
            data.add("list", paged(r, found));
            data.add("pageBean", pageBean);
            return ok("data", data);
        });
        stub.route(CLOUD, API + "device/getDevIdGroups", r -> {
            String groupId = arg(r, "groupId");
            JsonArray devList = new JsonArray();
            JsonArray groups = new JsonArray();
            for (JsonObject d : devices(store, arg(r, "orgId"))) {
                if (str(d, "groupId").equals(groupId)) {
                    JsonObject e = new JsonObject();
                    e.addProperty("devId", str(d, "id"));
                    e.addProperty("devName", str(d, "title"));
                    e.addProperty("devnum", str(d, "number"));
                    e.addProperty("devModel", str(d, "type"));
                    e.addProperty("devAddress", str(d, "address"));
                    e.addProperty("groupId", groupId);
                    devList.add(e);
                }
            }
            if (groupId.isEmpty()) {
                Set<String> orgs = subtree(store, arg(r, "orgId"));
                for (JsonObject g : all(store.list("deviceGroups"))) {
                    if (orgs.contains(str(g, "orgId"))) {
                        JsonObject e = new JsonObject();
                        e.addProperty("groupId", str(g, "groupId"));
                        e.addProperty("groupName", str(g, "groupName"));
                        groups.add(e);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("devList", paged(r, devList));
            data.add("group", groups);
            return ok("data", data);
        });

        // ---- one device ----
        stub.route(CLOUD, API + "device/getDevHistory2", r -> ok("data", rates(store, arg(r, "devId"), base, 1)));
        stub.route(CLOUD, API + "sign/hangSign", r -> {
            JsonObject sign = store.find("signs", "id", arg(r, "id"));
            JsonObject reply = ok(null, null);
            reply.addProperty("responseCode", sign != null && str(sign, "status").equals("open") ? "1" : "0");
            return reply;
        });
        // The device id (and the reading's index) is the last segment of these paths.
        stub.route(CLOUD, API + "device/getRates/", r -> ok("data", rates(store, last(r), base, 0)));
        stub.route(CLOUD, API + "device/getDevicesPointNum/", r -> {
            JsonObject device = store.find("devices", "id", last(r));
            JsonArray points = new JsonArray();
            for (JsonObject p : pointsOf(store, Arrays.asList(device))) {
                List<JsonObject> readings = readings(store, str(p, "colId"));
                JsonObject e = new JsonObject();
                e.addProperty("colId", str(p, "colId"));
                e.addProperty("temName", str(p, "name"));
                e.addProperty("name", str(p, "name"));
                e.addProperty("keyName", str(p, "keyName"));
                e.addProperty("dataType", str(p, "dataType"));
                e.addProperty("type", str(p, "type"));
                e.addProperty("devModelName", str(device, "type"));
                e.addProperty("value", readings.isEmpty() ? "" : str(readings.get(0), "v"));
                points.add(e);
            }
            return ok("data", points);
        });
        // the index-th latest reading of point keyName of device devId
        stub.route(CLOUD, API + "device/getDevicesPointVlue/", r -> {
            int index = parse(last(r), -1);
            JsonObject point = point(store, arg(r, "devId"), arg(r, "keyName"));
            List<JsonObject> readings = point == null ? new ArrayList<JsonObject>() : readings(store, str(point, "colId"));
            if (index < 0 || index >= readings.size()) {
                return fail(404, "无采集数据");
            }
            long t = time(readings.get(index), base);
            JsonObject value = new JsonObject();
            value.addProperty("v", str(readings.get(index), "v"));
            value.addProperty("t", String.valueOf(t));
            value.addProperty("createTime", String.valueOf(t + 2000));
            return ok("data", value);
        });
        stub.route(CLOUD, API + "device/getDevicesPointVlueByPOST", r -> {
            // The body carries orgId and, optionally, devices[].devId; the latest value of each
            // point of those devices comes back.
            List<JsonObject> devices = new ArrayList<JsonObject>();
            if (r.data.has("devices")) {
                for (JsonElement e : r.data.getAsJsonArray("devices")) {
                    JsonObject d = store.find("devices", "id", str(e.getAsJsonObject(), "devId"));
                    if (d != null) {
                        devices.add(d);
                    }
                }
            } else {
                devices = devices(store, arg(r, "orgId"));
            }
            JsonArray values = new JsonArray();
            for (JsonObject p : pointsOf(store, devices)) {
                List<JsonObject> readings = readings(store, str(p, "colId"));
                if (!readings.isEmpty()) {
                    JsonObject v = new JsonObject();
                    v.addProperty("devId", str(p, "devId"));
                    v.addProperty("k", str(p, "keyName"));
                    v.addProperty("v", str(readings.get(0), "v"));
                    v.addProperty("t", String.valueOf(time(readings.get(0), base)));
                    values.add(v);
                }
            }
            return ok("data", values);
        });
        stub.route(CLOUD, API + "device/getHstoricalDateByPointAndTime", r -> {
            // colId names the point by its colId or by its keyName on device devId.
            JsonObject point = point(store, arg(r, "devId"), arg(r, "colId"));
            if (point == null) {
                return fail(404, "采集点不存在");
            }
            long from;
            long to;
            try {
                from = format().parse(arg(r, "startTime")).getTime();
                to = format().parse(arg(r, "endTime")).getTime();
            } catch (ParseException e) {
                return fail(400, "时间格式错误");
            }
            List<JsonObject> readings = readings(store, str(point, "colId"));
            if (!arg(r, "orderType").equals("1")) {
                java.util.Collections.reverse(readings);
            }
            JsonArray rows = new JsonArray();
            boolean after = arg(r, "pageEndRowKey").isEmpty();
            for (JsonObject reading : readings) {
                long t = time(reading, base);
                String rowKey = str(point, "colId") + "_" + t;
                if (!after) {
                    after = rowKey.equals(arg(r, "pageEndRowKey"));
                    continue;
                }
                if (t >= from && t <= to && rows.size() < parse(arg(r, "pagesize"), 100)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("t", format().format(new Date(t)));
                    row.addProperty("createTime", format().format(new Date(t + 2000)));
                    row.addProperty("v", str(reading, "v"));
                    row.addProperty("k", str(point, "keyName"));
                    row.addProperty("colId", str(point, "colId"));
                    row.addProperty("rowKey", rowKey);
                    rows.add(row);
                }
            }
            return ok("data", rows);
        });

        // ---- fault limits ----
        stub.route(CLOUD, API + "collect/getColIdList", r -> {
            JsonObject device = store.find("devices", "id", arg(r, "deviceId"));
            if (device == null) {
                return fail(404, "设备不存在");
            }
            JsonArray points = new JsonArray();
            for (JsonObject p : pointsOf(store, Arrays.asList(device))) {
                points.add(colEntity(p));
            }
            return ok("results", points);
        });
        stub.route(CLOUD, API + "collect/getCondition", r -> {
            JsonArray limits = new JsonArray();
            for (JsonObject limit : all(store.list("faultLimits"))) {
                if (str(limit, "deviceId").equals(arg(r, "deviceId"))) {
                    JsonObject e = colEntity(store.find("points", "colId", str(limit, "colId")));
                    e.addProperty("minvalue", str(limit, "minvalue"));
                    e.addProperty("maxvalue", str(limit, "maxvalue"));
                    e.addProperty("value", str(limit, "minvalue") + "-" + str(limit, "maxvalue"));
                    faults(store, Arrays.asList(limit), e);
                    limits.add(e);
                }
            }
            return ok("results", limits);
        });
        stub.route(CLOUD, API + "collect/getRate", r -> {
            List<JsonObject> limits = new ArrayList<JsonObject>();
            for (JsonObject limit : all(store.list("faultLimits"))) {
                if (str(limit, "deviceId").equals(arg(r, "deviceId"))) {
                    limits.add(limit);
                }
            }
            JsonObject rate = new JsonObject();
            faults(store, limits, rate);
            return ok("results", rate);
        });
        stub.route(CLOUD, API + "collect/saveFault", r -> {
            JsonObject point = store.find("points", "colId", arg(r, "colId"));
            if (point == null || !str(point, "devId").equals(arg(r, "deviceId"))) {
                return fail(404, "采集点不存在");
            }
            double min;
            double max;
            try {
                min = Double.parseDouble(arg(r, "minvalue"));
                max = Double.parseDouble(arg(r, "maxvalue"));
            } catch (NumberFormatException e) {
                return fail(400, "上下限值必须是数字");
            }
            if (max <= min) {
                return fail(400, "上限值必须大于下限值");
            }
            JsonObject limit = limit(store, arg(r, "deviceId"), arg(r, "colId"));
            if (limit == null) {
                limit = new JsonObject();
                limit.addProperty("deviceId", arg(r, "deviceId"));
                limit.addProperty("colId", arg(r, "colId"));
                store.list("faultLimits").add(limit);
            }
            limit.addProperty("minvalue", arg(r, "minvalue"));
            limit.addProperty("maxvalue", arg(r, "maxvalue"));
            return ok(null, null);
        });
        stub.route(CLOUD, API + "collect/delFault", r -> {
            JsonObject limit = limit(store, arg(r, "deviceId"), arg(r, "colId"));
            if (limit == null) {
                return fail(404, "故障数据不存在");
            }
            store.list("faultLimits").remove(limit);
            return ok(null, null);
        });
        stub.route(CLOUD, API + "collect/getTableData", r -> {
            JsonObject point = store.find("points", "colId", arg(r, "colId"));
            if (point == null) {
                return fail(404, "采集点不存在");
            }
            JsonObject limit = limit(store, str(point, "devId"), str(point, "colId"));
            int rows = parse(arg(r, "rows"), 100);
            String pageArg = arg(r, "page");
            // page is a page number from 1, or the row key of the last row already shown.
            int skip = pageArg.contains("_") ? 0 : (Math.max(1, parse(pageArg, 1)) - 1) * rows;
            boolean after = !pageArg.contains("_");
            JsonArray data = new JsonArray();
            for (JsonObject reading : readings(store, str(point, "colId"))) {
                long t = time(reading, base);
                String rowKey = str(point, "colId") + "_" + t;
                if (!after) {
                    after = rowKey.equals(pageArg);
                } else if (skip > 0) {
                    skip--;
                } else if (data.size() < rows) {
                    JsonObject row = new JsonObject();
                    row.addProperty("colId", str(point, "colId"));
                    row.addProperty("time", format().format(new Date(t)));
                    row.addProperty("newValue", str(reading, "v"));
                    row.addProperty("dataType", limit != null && outside(limit, str(reading, "v")) ? "0" : "1");
                    row.addProperty("rowKey", rowKey);
                    data.add(row);
                }
            }
            JsonObject results = new JsonObject();
            results.add("data", data);
            return ok("results", results);
        });
    }

    /** A request value: from the posted "data" object, or from the query string of a GET. */
    private static String arg(BackendStub.Request r, String key) {
        String s = r.str(key);
        return s.isEmpty() ? r.query(key) : s;
    }

    /** The last segment of the request's path. */
    private static String last(BackendStub.Request r) {
        return r.uri.getPath().substring(r.uri.getPath().lastIndexOf('/') + 1);
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static List<JsonObject> all(JsonArray items) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : items) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonArray paged(BackendStub.Request r, JsonArray all) {
        int size = parse(arg(r, "pagesize"), all.size());
        int current = Math.max(1, parse(arg(r, "currentPage"), 1));
        return page(all, (current - 1) * size, size);
    }

    private static SimpleDateFormat format() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    private static String day(long base, int daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(base - daysAgo * 86400000L));
    }

    /** The org and every org below it (the org first); empty for an unknown org. */
    private static Set<String> subtree(BackendStub.Store store, String orgId) {
        Set<String> ids = new LinkedHashSet<String>();
        if (store.find("orgs", "orgId", orgId) == null) {
            return ids;
        }
        ids.add(orgId);
        boolean grown = true;
        while (grown) {
            grown = false;
            for (JsonObject org : all(store.list("orgs"))) {
                if (ids.contains(str(org, "parentId")) && ids.add(str(org, "orgId"))) {
                    grown = true;
                }
            }
        }
        return ids;
    }

    private static List<JsonObject> companies(BackendStub.Store store) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject org : all(store.list("orgs"))) {
            if (org.has("company") && org.get("company").getAsBoolean()) {
                out.add(org);
            }
        }
        return out;
    }

    private static boolean inProvince(JsonObject org, List<String> provinces) {
        for (String province : provinces) {
            if (!province.isEmpty() && str(org, "province").startsWith(province)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject cityName(JsonObject org) {
        JsonObject c = new JsonObject();
        c.addProperty("name", str(org, "name"));
        c.addProperty("orgName", str(org, "name"));
        c.addProperty("orgid", parse(str(org, "orgId"), 0));
        c.addProperty("sysOrgInfoId", parse(str(org, "orgId"), 0));
        c.addProperty("cityName", str(org, "city"));
        return c;
    }

    private static JsonObject ctd(JsonObject org) {
        JsonObject c = new JsonObject();
        c.addProperty("orgId", str(org, "orgId"));
        c.addProperty("name", str(org, "name"));
        return c;
    }

    /** The devices of the org and of the orgs below it. */
    private static List<JsonObject> devices(BackendStub.Store store, String orgId) {
        Set<String> orgs = subtree(store, orgId);
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject d : all(store.list("devices"))) {
            if (orgs.contains(str(d, "orgId"))) {
                out.add(d);
            }
        }
        return out;
    }

    /** total and the counts of running (yxs), standby (djs) and faulty (gzs) devices. */
    private static JsonObject counts(List<JsonObject> devices) {
        int[] n = new int[STATES.length];
        for (JsonObject d : devices) {
            int i = Arrays.asList(STATES).indexOf(str(d, "status"));
            if (i >= 0) {
                n[i]++;
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("total", devices.size());
        c.addProperty("yxs", n[0]);
        c.addProperty("djs", n[1]);
        c.addProperty("gzs", n[2]);
        return c;
    }

    private static JsonObject equInfo(JsonObject d, long base) {
        int[] today = minutes(d, 0);
        JsonObject e = new JsonObject();
        e.addProperty("id", str(d, "id"));
        e.addProperty("title", str(d, "title"));
        e.addProperty("number", str(d, "number"));
        e.addProperty("type", str(d, "type"));
        e.addProperty("mname", str(d, "type"));
        e.addProperty("status", str(d, "status"));
        e.addProperty("address", str(d, "address"));
        e.addProperty("kjsc", String.valueOf(today[0] + today[1] + today[2]));
        e.addProperty("stateTime", String.valueOf(base - d.get("reportedMinutesAgo").getAsLong() * 60000L));
        e.addProperty("orgId", parse(str(d, "orgId"), 0));
        return e;
    }

    /** Run, standby and fault minutes of a device on a day (0 = today). */
    private static int[] minutes(JsonObject d, int daysAgo) {
        int[] m = new int[3];
        if (d.has("days") && daysAgo < d.getAsJsonArray("days").size()) {
            JsonArray day = d.getAsJsonArray("days").get(daysAgo).getAsJsonArray();
            for (int i = 0; i < 3; i++) {
                m[i] = day.get(i).getAsInt();
            }
        }
        return m;
    }

    /**
     * Seven days of a device from daysAgo back, newest first: minutes (yxsc, djsc, gzsc, kjsc on,
     * gjsc off) and the run, fault, on and use rates as fractions of the day.
     */
    private static JsonArray rates(BackendStub.Store store, String devId, long base, int from) {
        JsonObject d = store.find("devices", "id", devId);
        JsonArray out = new JsonArray();
        if (d == null) {
            return out;
        }
        for (int i = from; i < from + 7; i++) {
            int[] m = minutes(d, i);
            int on = m[0] + m[1] + m[2];
            JsonObject e = new JsonObject();
            e.addProperty("date", day(base, i));
            e.addProperty("yxsc", String.valueOf(m[0]));
            e.addProperty("djsc", String.valueOf(m[1]));
            e.addProperty("gzsc", String.valueOf(m[2]));
            e.addProperty("kjsc", String.valueOf(on));
            e.addProperty("gjsc", String.valueOf(1440 - on));
            e.addProperty("yxl", String.valueOf(m[0] / 1440.0));
            e.addProperty("gzl", String.valueOf(m[2] / 1440.0));
            e.addProperty("kjl", String.valueOf(on / 1440.0));
            e.addProperty("lyl", String.valueOf(on == 0 ? 0 : m[0] / (double) on));
            out.add(e);
        }
        return out;
    }

    private static List<JsonObject> pointsOf(BackendStub.Store store, List<JsonObject> devices) {
        Set<String> ids = new HashSet<String>();
        for (JsonObject d : devices) {
            ids.add(str(d, "id"));
        }
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject p : all(store.list("points"))) {
            if (ids.contains(str(p, "devId"))) {
                out.add(p);
            }
        }
        return out;
    }

    /** The point of a device named by its colId or its keyName. */
    private static JsonObject point(BackendStub.Store store, String devId, String key) {
        for (JsonObject p : all(store.list("points"))) {
            if (str(p, "devId").equals(devId) && (str(p, "colId").equals(key) || str(p, "keyName").equals(key))) {
                return p;
            }
        }
        return null;
    }

    /** The readings of a point, newest first. */
    private static List<JsonObject> readings(BackendStub.Store store, String colId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject h : all(store.list("pointHistory"))) {
            if (str(h, "colId").equals(colId)) {
                out.add(h);
            }
        }
        out.sort((a, b) -> Long.compare(a.get("minutesAgo").getAsLong(), b.get("minutesAgo").getAsLong()));
        return out;
    }

    private static long time(JsonObject reading, long base) {
        return base - reading.get("minutesAgo").getAsLong() * 60000L;
    }

    private static JsonObject colEntity(JsonObject p) {
        JsonObject e = new JsonObject();
        e.addProperty("colId", str(p, "colId"));
        e.addProperty("deviceId", str(p, "devId"));
        e.addProperty("keyName", str(p, "keyName"));
        e.addProperty("temName", str(p, "name"));
        e.addProperty("colName", str(p, "name"));
        return e;
    }

    private static JsonObject limit(BackendStub.Store store, String deviceId, String colId) {
        for (JsonObject limit : all(store.list("faultLimits"))) {
            if (str(limit, "deviceId").equals(deviceId) && str(limit, "colId").equals(colId)) {
                return limit;
            }
        }
        return null;
    }

    private static boolean outside(JsonObject limit, String value) {
        try {
            double v = Double.parseDouble(value);
            return v < Double.parseDouble(str(limit, "minvalue")) || v > Double.parseDouble(str(limit, "maxvalue"));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Puts into target the number of readings outside their limits and their share (percent) of
     * all readings of the limited points; "-" for both when there is nothing to judge.
     */
    private static void faults(BackendStub.Store store, List<JsonObject> limits, JsonObject target) {
        int readings = 0;
        int outside = 0;
        for (JsonObject limit : limits) {
            for (JsonObject reading : readings(store, str(limit, "colId"))) {
                readings++;
                if (outside(limit, str(reading, "v"))) {
                    outside++;
                }
            }
        }
        target.addProperty("number", readings == 0 ? "-" : String.valueOf(outside));
        target.addProperty("rate", readings == 0 ? "-" : String.valueOf(outside * 100.0 / readings));
    }
}
