/*
 * Part of the stand-in for the app's backend server (see StubServer): the portal's web pages
 * /index.php/Home/App/PAGE/KEY/ID that the app's WebViews load, built from the stored data.
 */
package stubserver;

import java.util.List;
import java.util.Map;

/** HTML pages of the portal; null (404) for an unknown page or id. */
final class Portal {
	static final String PREFIX = "/index.php/Home/App/";

	/** rest is "PAGE/KEY/ID" or, for the equity pages, "PAGE". */
	static String page(String rest) {
		String[] s = rest.split("/");
		String name = s[0], id = s.length > 2 ? s[2] : "";
		Map<String, String> park = Api.find(Api.parks, "parkId", id);
		Map<String, String> company = Api.find(Api.companies, "companyId", id);
		switch (name) {
		case "appss":
			return park == null ? null : html(park.get("parkName") + " 园区简介", p(park.get("parkIntroduction")));
		case "parkbasic":
			return park == null ? null : html(park.get("parkName"), table(park, "parkName", "园区名称",
					"parkType", "园区类型", "parkAddr", "地址", "parkPhone", "电话", "area", "面积", "parkIntroduction",
					"园区简介", "parkAdvan", "园区优势", "time", "发布时间") + pictures(park.get("parkPic")));
		case "parkcompany":
			return park == null ? null : joined(park);
		case "investment": return item(id, "招商信息");
		case "policy": return item(id, "招商政策");
		case "results": return item(id, "招商成果");
		case "parknews": return item(id, "园区资讯");
		case "companynews": return item(id, "企业新闻");
		case "company":
			return company == null ? null : html(company.get("companyName") + " 企业简介", p(company.get("companyIntro")));
		case "companyasic":
			return company == null ? null : html(company.get("companyName"), table(company, "companyName", "企业名称",
					"parkId", "所属园区", "companyAddr", "地址", "companyPhone", "电话", "companyIntro", "企业简介",
					"companyTime", "发布时间") + pictures(company.get("companyImg")));
		case "chips":
			return s.length == 1 ? equity("股权众筹") : null;
		case "transaction":
			return s.length == 1 ? equity("股权交易") : null;
		default:
			return null;
		}
	}

	/** An info item of that mark. */
	private static String item(String id, String mark) {
		Map<String, String> m = Api.find(Api.items, "id", id);
		if (m == null || !m.get("mark").equals(mark)) {
			return null;
		}
		return html(m.get("title"), "<p>" + mark + " " + esc(m.get("time")) + "</p>" + p(m.get("content")));
	}

	/** The companies that joined the park: their logos, and the companies naming the park. */
	private static String joined(Map<String, String> park) {
		StringBuilder b = new StringBuilder();
		for (Map<String, String> j : Api.where(Api.joins, "parkId", park.get("parkId"))) {
			b.append("<div>").append(esc(j.get("time"))).append(pictures(j.get("images"))).append("</div>");
		}
		for (Map<String, String> c : Api.where(Api.companies, "parkId", park.get("parkName"))) {
			b.append("<div><h2>").append(esc(c.get("companyName"))).append("</h2>").append(p(c.get("companyIntro")))
					.append("</div>");
		}
		return html(park.get("parkName") + " 入驻企业", b.length() == 0 ? "<p>暂无入驻企业</p>" : b.toString());
	}

	/** An equity page: the stored companies. */
	private static String equity(String title) {
		List<Map<String, String>> list = Api.companies;
		StringBuilder b = new StringBuilder("<ul>");
		for (Map<String, String> c : list) {
			b.append("<li>").append(esc(c.get("companyName"))).append(" (").append(esc(c.get("parkId"))).append(")</li>");
		}
		return html(title, list.isEmpty() ? "<p>暂无企业</p>" : b.append("</ul>").toString());
	}

	private static String table(Map<String, String> m, String... keyAndLabel) {
		StringBuilder b = new StringBuilder("<table>");
		for (int i = 0; i < keyAndLabel.length; i += 2) {
			b.append("<tr><th>").append(keyAndLabel[i + 1]).append("</th><td>").append(esc(m.get(keyAndLabel[i])))
					.append("</td></tr>");
		}
		return b.append("</table>").toString();
	}

	private static String pictures(String urls) {
		StringBuilder b = new StringBuilder();
		for (String url : urls.split(",")) {
			if (!url.isEmpty()) {
				b.append("<img src=\"").append(esc(url)).append("\" width=\"100%\">");
			}
		}
		return b.toString();
	}

	private static String p(String text) {
		return "<p>" + esc(text).replace("\n", "<br>") + "</p>";
	}

	private static String html(String title, String body) {
		return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
				+ esc(title) + "</h1>" + body + "</body></html>";
	}

	private static String esc(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
