/*
 * Part of the stand-in for the app's backend server (see StubServer): the JSON requests
 * /app/?c=test|park&a=..., written from the app's calls, and the data they keep.
 */
package stubserver;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.StubServer.Req;
import stubserver.StubServer.Upload;

/** The requests of the app and the stored users, codes, parks, companies, joins, info items and interests. */
final class Api {
	static final String[] TYPES = { "高新园区", "特色园区", "工业园区", "文化园区" };
	static final List<String> MARKS = Arrays.asList("招商信息", "招商成果", "园区资讯", "招商政策", "企业新闻");
	static final String NO_PARK = "暂未入驻园区";

	/** Users by phone; each a map of userId, phone, password, type, userName, signature, headImg. */
	static final Map<String, Map<String, String>> users = new LinkedHashMap<String, Map<String, String>>();
	/** Newest first. */
	static final List<Map<String, String>> parks = new ArrayList<Map<String, String>>();
	static final List<Map<String, String>> companies = new ArrayList<Map<String, String>>();
	/** Companies joining a park: id, parkId, userId, images, time. */
	static final List<Map<String, String>> joins = new ArrayList<Map<String, String>>();
	/** Info items: id, mark, title, content, parkId or companyId, userId, time. */
	static final List<Map<String, String>> items = new ArrayList<Map<String, String>>();
	/** "userId|p|parkId" or "userId|c|companyId" to "1"/"0", latest set last. */
	static final Map<String, String> interests = new LinkedHashMap<String, String>();
	/** Session id to the phone it was given to. */
	static final Map<String, String> sessions = new HashMap<String, String>();
	/** Phone to its latest code and when it was sent. */
	static final Map<String, Object[]> codes = new HashMap<String, Object[]>();
	private static final SecureRandom RANDOM = new SecureRandom();
	private static int lastId, lastFile;

	static void clear() {
		users.clear();
		parks.clear();
		companies.clear();
		joins.clear();
		items.clear();
		interests.clear();
		sessions.clear();
		codes.clear();
		lastId = 0;
		lastFile = 0;
	}

	static String latestCode(String phone) {
		Object[] c = codes.get(phone);
		return c == null ? null : (String) c[0];
	}

	/** The reply to a request, null for an unknown one. */
	static Object call(Req r) {
		switch (r.p("c") + "/" + r.p("a")) {
		case "test/regsj": return regsj(r);
		case "test/reig": return reig(r);
		case "test/login": return login(r);
		case "test/upload": return upload(r);
		case "test/touxiang": return touxiang(r);
		case "park/Images": return images(r);
		case "park/Parktype": return parkType(r);
		case "park/queryqiye": return obj("qiyelist", page(companies, r));
		case "park/parkfabu": return parkFabu(r);
		case "park/companyfabu": return companyFabu(r);
		case "park/parkcompany": return parkCompany(r);
		case "park/fabuxinxi": return nameList(r, parks, "parknamelist", "parkName", "parkId");
		case "park/companyxinxi": return nameList(r, companies, "companynamelist", "companyName", "companyId");
		case "park/parkxinxi": return parkXinxi(r);
		case "park/zhaoshang": return infoList(r, "investinfo", r.p("title"), null, null, true);
		case "park/parkzhaoshang": return infoList(r, "investinfo", r.p("title"), "parkId", r.p("parkId"), true);
		case "park/companynews": return infoList(r, "companynewslist", "企业新闻", "companyId", r.p("companyId"), false);
		case "park/interet": return obj("interested", interestOf(r.p("userid"), r.p("parkid"), r.p("companyid")));
		case "park/interested": return setInterest(r);
		case "park/ganxingqu": return obj("interest", interestList(r.p("userId")));
		case "park/userfabu": return obj("publishList", publications(r.p("userId")));
		case "park/dedefabu": return delete(r);
		default: return null;
		}
	}

	// ---------------------------------------------------------------- accounts (c=test)

	private static Object regsj(Req r) {
		String phone = r.p("phone");
		boolean register = "reg".equals(r.p("type"));
		if (phone.isEmpty() || users.containsKey(phone) == register) {
			return obj("status", "false");
		}
		String code = String.format("%06d", RANDOM.nextInt(1000000));
		codes.put(phone, new Object[] { code, System.currentTimeMillis() });
		String sessionid = UUID.randomUUID().toString().replace("-", "");
		sessions.put(sessionid, phone);
		System.out.println("code for " + phone + ": " + code);
		return obj("status", "true", "sessionid", sessionid);
	}

	/** null when the phone's latest code and a session of that phone are given; else 102 or 105. */
	private static String codeFault(Req r) {
		String phone = r.p("phone");
		Object[] c = codes.get(phone);
		if (c == null || !phone.equals(sessions.get(r.p("sessionid"))) || !c[0].equals(r.p("code"))) {
			return "102";
		}
		return System.currentTimeMillis() - (Long) c[1] > StubServer.CODE_TTL_MILLIS ? "105" : null;
	}

	private static Object reig(Req r) {
		String phone = r.p("phone");
		if (users.containsKey(phone)) {
			return obj("status", "104");
		}
		String fault = codeFault(r);
		if (fault != null) {
			return obj("status", fault);
		}
		if (r.p("password").isEmpty() || !(r.p("type").equals("0") || r.p("type").equals("1"))) {
			return obj("status", "101");
		}
		Map<String, String> u = map("userId", nextId(), "phone", phone, "password", r.p("password"),
				"type", r.p("type"), "userName", "", "signature", "", "headImg", "");
		users.put(phone, u);
		codes.remove(phone);
		return obj("status", "103", "userid", u.get("userId"));
	}

	private static Object login(Req r) {
		Map<String, String> u = users.get(r.p("phone"));
		if (u == null) {
			return obj("status", "203");
		}
		if (!u.get("password").equals(r.p("password"))) {
			return obj("status", "202");
		}
		String id = u.get("userId");
		return obj("status", "201", "data", map("phone", u.get("phone"), "userName", u.get("userName"),
				"headImg", u.get("headImg"), "interested", "" + interestList(id).size(), "type", u.get("type"),
				"publish", "" + publications(id).size(), "signature", u.get("signature"), "userId", id));
	}

	private static Object upload(Req r) {
		String fault = codeFault(r);
		if (fault != null) {
			return obj("status", fault);
		}
		Map<String, String> u = users.get(r.p("phone"));
		if (u == null || r.p("password").isEmpty()) {
			return obj("status", "302");
		}
		u.put("password", r.p("password"));
		codes.remove(r.p("phone"));
		return obj("status", "301");
	}

	private static Object touxiang(Req r) {
		Map<String, String> u = users.get(r.p("phone"));
		if (u == null) {
			return obj("status", "302");
		}
		if (r.fields.containsKey("image")) {
			String name = "head_" + u.get("phone").replaceAll("[^0-9A-Za-z]", "_") + ".png";
			StubServer.putFile(name, Base64.getMimeDecoder().decode(r.p("image")));
			u.put("headImg", "uploads/" + name);
		}
		if (r.fields.containsKey("username")) {
			u.put("userName", r.p("username"));
		}
		if (r.fields.containsKey("signature")) {
			u.put("signature", r.p("signature"));
		}
		return obj("status", "301");
	}

	// ---------------------------------------------------------------- parks and companies (c=park)

	private static Object images(Req r) {
		List<Map<String, String>> newest = page(parks, r);
		List<String> sue = new ArrayList<String>();
		for (Map<String, String> p : newest) {
			String first = p.get("parkPic").split(",")[0];
			if (!first.isEmpty()) {
				sue.add(first);
			}
		}
		List<Map<String, String>> types = new ArrayList<Map<String, String>>();
		for (int i = 0; i < TYPES.length; i++) {
			types.add(map("typeid", "" + (i + 1), "typeimages",
					StubServer.BASE_URL + "uploads/" + StubServer.typeIconName(i), "type", TYPES[i]));
		}
		return obj("park", obj("sue", sue, "parktype", types, "parktuijian", newest));
	}

	private static Object parkType(Req r) {
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (Map<String, String> p : page(where(parks, "parkType", r.p("id")), r)) {
			Map<String, String> row = new LinkedHashMap<String, String>(p);
			row.put("interested", interestOf(r.p("userid"), p.get("parkId"), "0"));
			rows.add(row);
		}
		return obj("parktuijian", rows);
	}

	private static Object parkFabu(Req r) {
		String uid = r.p("userId");
		if (user(uid) == null || r.p("parkName").isEmpty()) {
			return obj("status", "902");
		}
		parks.add(0, map("parkId", nextId(), "parkName", r.p("parkName"), "parkIntroduction",
				r.p("parkIntroduction"), "parkType", r.p("parkType"), "parkAddr", r.p("parkAddr"),
				"parkPhone", r.p("parkPhone"), "area", r.p("area"), "parkAdvan", r.p("parkAdvan"),
				"parkPic", store(r.uploads("parkPic")), "time", now(), "userId", uid));
		return obj("status", "901", "nume", "" + publications(uid).size());
	}

	private static Object companyFabu(Req r) {
		String uid = r.p("userId");
		if (user(uid) == null || r.p("companyName").isEmpty()) {
			return obj("status", "902");
		}
		companies.add(0, map("companyId", nextId(), "companyName", r.p("companyName"), "companyPhone",
				r.p("companyPhone"), "companyAddr", r.p("companyAddr"), "parkId",
				r.p("parkId").isEmpty() ? NO_PARK : r.p("parkId"), "companyIntro", r.p("companyIntro"),
				"companyImg", store(r.uploads("parkPic")), "companyTime", now(), "userId", uid));
		return obj("status", "901", "nume", "" + publications(uid).size());
	}

	private static Object parkCompany(Req r) {
		String uid = r.p("userId");
		if (user(uid) == null || find(parks, "parkId", r.p("parkid")) == null) {
			return obj("status", "902");
		}
		joins.add(0, map("id", nextId(), "parkId", r.p("parkid"), "userId", uid,
				"images", store(r.uploads("companyimag")), "time", now()));
		return obj("status", "901", "nume", "" + publications(uid).size());
	}

	private static Object nameList(Req r, List<Map<String, String>> from, String listName, String name, String id) {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (Map<String, String> m : where(from, "userId", r.p("userId"))) {
			list.add(map(name, m.get(name), id, m.get(id)));
		}
		return obj("status", list.isEmpty() ? "false" : "true", listName, list);
	}

	private static Object parkXinxi(Req r) {
		String uid = r.p("userId"), mark = r.p("mark");
		boolean company = mark.equals("企业新闻");
		Map<String, String> owner = company ? find(companies, "companyId", r.p("companyId"))
				: find(parks, "parkId", r.p("parkid"));
		if (user(uid) == null || owner == null || !MARKS.contains(mark) || r.p("title").isEmpty()) {
			return obj("status", "2002");
		}
		items.add(0, map("id", nextId(), "mark", mark, "title", r.p("title"), "content", r.p("content"),
				"parkId", company ? "" : owner.get("parkId"), "companyId", company ? owner.get("companyId") : "",
				"userId", uid, "time", now()));
		return obj("status", "2001", "nume", "" + publications(uid).size());
	}

	/** The info items of that mark (and owner, when key is given), a page of them, newest first. */
	private static Object infoList(Req r, String listName, String mark, String key, String owner, boolean content) {
		List<Map<String, String>> list = where(items, "mark", mark);
		if (key != null) {
			list = where(list, key, owner);
		}
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (Map<String, String> m : page(list, r)) {
			Map<String, String> row = map("id", m.get("id"), "title", m.get("title"), "time", m.get("time"));
			if (content) {
				row.put("content", m.get("content"));
			}
			rows.add(row);
		}
		return obj(listName, rows);
	}

	// ---------------------------------------------------------------- interests

	/** The key of a user's interest in a park (parkid given and not "0") or else a company. */
	private static String interestKey(String uid, String parkid, String companyid) {
		boolean park = !parkid.isEmpty() && !parkid.equals("0");
		return uid + (park ? "|p|" + parkid : "|c|" + companyid);
	}

	private static String interestOf(String uid, String parkid, String companyid) {
		String v = interests.get(interestKey(uid, parkid, companyid));
		return v == null ? "0" : v;
	}

	private static Object setInterest(Req r) {
		String uid = r.p("userid"), parkid = r.p("parkid"), v = r.p("interested");
		String key = interestKey(uid, parkid, r.p("companyid"));
		boolean first = !interests.containsKey(key);
		String[] k = key.split("\\|");
		Map<String, String> target = k[1].equals("p") ? find(parks, "parkId", k[2]) : find(companies, "companyId", k[2]);
		if (user(uid) == null || target == null || !(v.equals("1") || v.equals("0"))) {
			return obj("status", first ? "8004" : "8002");
		}
		interests.remove(key);
		interests.put(key, v);
		return obj("status", first ? "8003" : "8001", "nume", "" + interestList(uid).size());
	}

	/** The parks and companies the user is interested in, latest first. */
	private static List<Map<String, String>> interestList(String uid) {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (Map.Entry<String, String> e : interests.entrySet()) {
			String[] k = e.getKey().split("\\|");
			if (!k[0].equals(uid) || !e.getValue().equals("1")) {
				continue;
			}
			boolean park = k[1].equals("p");
			Map<String, String> target = park ? find(parks, "parkId", k[2]) : find(companies, "companyId", k[2]);
			if (target != null) {
				Map<String, String> row = new LinkedHashMap<String, String>(target);
				row.put(park ? "companyId" : "parkName", "");
				row.put("interested", "1");
				list.add(0, row);
			}
		}
		return list;
	}

	// ---------------------------------------------------------------- publications

	/** Every publication of the user as {id, type, time}, newest first. */
	private static List<Map<String, String>> publications(String uid) {
		List<String[]> rows = new ArrayList<String[]>(); // {order, id, type, time}
		for (Map<String, String> m : where(parks, "userId", uid)) {
			rows.add(new String[] { m.get("parkId"), m.get("parkId"), "园区基本信息", m.get("time") });
		}
		for (Map<String, String> m : where(companies, "userId", uid)) {
			rows.add(new String[] { m.get("companyId"), m.get("companyId"), "企业基本信息", m.get("companyTime") });
		}
		for (Map<String, String> m : where(joins, "userId", uid)) {
			rows.add(new String[] { m.get("id"), m.get("parkId"), "入驻企业", m.get("time") });
		}
		for (Map<String, String> m : where(items, "userId", uid)) {
			rows.add(new String[] { m.get("id"), m.get("id"), m.get("mark"), m.get("time") });
		}
		rows.sort((a, b) -> Integer.parseInt(b[0]) - Integer.parseInt(a[0]));
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (String[] row : rows) {
			list.add(map("id", row[1], "type", row[2], "time", row[3]));
		}
		return list;
	}

	private static Object delete(Req r) {
		String id = r.p("id"), uid = r.p("userId"), type = r.p("title");
		List<Map<String, String>> list = items;
		String key = "id";
		if (type.equals("园区基本信息")) {
			list = parks;
			key = "parkId";
		} else if (type.equals("企业基本信息")) {
			list = companies;
			key = "companyId";
		} else if (type.equals("入驻企业")) {
			list = joins;
			key = "parkId";
		}
		for (Iterator<Map<String, String>> it = list.iterator(); it.hasNext();) {
			Map<String, String> m = it.next();
			if (id.equals(m.get(key)) && uid.equals(m.get("userId")) && (list != items || type.equals(m.get("mark")))) {
				it.remove();
				return obj("status", "删除成功");
			}
		}
		return obj("status", "删除失败");
	}

	// ---------------------------------------------------------------- helpers

	static Map<String, String> user(String userId) {
		for (Map<String, String> u : users.values()) {
			if (u.get("userId").equals(userId)) {
				return u;
			}
		}
		return null;
	}

	static Map<String, String> find(List<Map<String, String>> list, String key, String value) {
		List<Map<String, String>> found = where(list, key, value);
		return found.isEmpty() ? null : found.get(0);
	}

	static List<Map<String, String>> where(List<Map<String, String>> list, String key, String value) {
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (Map<String, String> m : list) {
			if (value.equals(m.get(key))) {
				found.add(m);
			}
		}
		return found;
	}

	/** The request's page (from 1, absent = 1) of the list. */
	private static <T> List<T> page(List<T> list, Req r) {
		int from = (Math.max(1, r.p("page").isEmpty() ? 1 : StubServer.number(r.p("page"))) - 1) * StubServer.PAGE_SIZE;
		if (from >= list.size()) {
			return Collections.emptyList();
		}
		return new ArrayList<T>(list.subList(from, Math.min(list.size(), from + StubServer.PAGE_SIZE)));
	}

	/** Keeps the uploaded files and gives their URLs joined by commas. */
	private static String store(List<Upload> uploads) {
		List<String> urls = new ArrayList<String>();
		for (Upload u : uploads) {
			String ext = u.name.matches(".*\\.[A-Za-z0-9]{1,5}") ? u.name.substring(u.name.lastIndexOf('.')).toLowerCase() : ".jpg";
			urls.add(StubServer.putFile("up" + (++lastFile) + ext, u.data));
		}
		return String.join(",", urls);
	}

	private static String nextId() {
		return "" + (++lastId);
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	static Map<String, String> map(String... kv) {
		Map<String, String> m = new LinkedHashMap<String, String>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
		}
		return m;
	}

	static Map<String, Object> obj(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put((String) kv[i], kv[i + 1]);
		}
		return m;
	}
}
