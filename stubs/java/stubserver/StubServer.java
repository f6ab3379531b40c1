/*
 * Stand-in for the app's backend server (the park and company service behind www.app-host.example
 * and the app's other host names), which is out of reach here: a small working replacement written
 * for this project from the app's own calls. It keeps its data in memory.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The server replacement on port 80 of this machine: JSON requests at /app/?c=C&a=A (Api), stored
 * files at /app/uploads/NAME, portal pages at /index.php/Home/App/PAGE/KEY/ID (Portal).
 * Its data lives in this class loader's statics.
 */
public class StubServer {
	/** Base of the served files: replies give absolute URLs under it, head images relative to it. */
	public static final String BASE_URL = "http://www.app-host.example/app/";
	/** Rows in one page of a list. */
	public static final int PAGE_SIZE = 10;
	/** How long a verification code stays valid; a test may shorten it. */
	public static volatile long CODE_TTL_MILLIS = 10 * 60 * 1000L;

	static final Object LOCK = new Object();
	/** Stored files (uploads, head images, type icons) by name. */
	static final Map<String, byte[]> files = new HashMap<String, byte[]>();
	private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	private static boolean started;
	/** Set by a test's own call (replyNext) for the next request to /app/ alone. */
	private static String[] nextReply;

	static {
		reset();
	}

	/** Starts the server once per JVM; a port already bound by another instance counts as running. */
	public static synchronized void start() {
		if (started) {
			return;
		}
		final IOException[] failure = new IOException[1];
		// Started from a daemon thread, so the server's own threads are daemons and never keep
		// the JVM alive.
		Thread starter = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpServer server = HttpServer.create(
							new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
					server.createContext("/", StubServer::handle);
					server.setExecutor(Executors.newCachedThreadPool(r -> {
						Thread t = new Thread(r, "stubserver");
						t.setDaemon(true);
						return t;
					}));
					server.start();
				} catch (IOException e) {
					failure[0] = e;
				}
			}
		});
		starter.setDaemon(true);
		starter.start();
		try {
			starter.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		if (failure[0] != null && !(failure[0] instanceof BindException)) {
			throw new UncheckedIOException(failure[0]);
		}
		started = true;
	}

	/** Start command of the README: starts the server and blocks. */
	public static void main(String[] args) throws InterruptedException {
		start();
		System.out.println("stub server on port 80");
		Thread.currentThread().join();
	}

	/** Clears every stored thing; only the four park types and their icons remain. */
	public static void reset() {
		synchronized (LOCK) {
			files.clear();
			nextReply = null;
			Api.clear();
			int[] colours = { 0x1E88E5, 0x43A047, 0xFB8C00, 0x8E24AA };
			for (int i = 0; i < colours.length; i++) {
				BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
				for (int x = 0; x < 16; x++) {
					for (int y = 0; y < 16; y++) {
						img.setRGB(x, y, colours[i]);
					}
				}
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				try {
					ImageIO.write(img, "png", out);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
				files.put(typeIconName(i), out.toByteArray());
			}
		}
	}

	/**
	 * A test's own call: the next request to /app/ is answered with body in place of its reply,
	 * or fails (404) when body is null. reset forgets it.
	 */
	public static void replyNext(String body) {
		synchronized (LOCK) {
			nextReply = new String[] { body };
		}
	}

	/** The latest verification code sent to that phone, or null. */
	public static String codeFor(String phone) {
		synchronized (LOCK) {
			return Api.latestCode(phone);
		}
	}

	static String typeIconName(int index) {
		return "type_" + (index + 1) + ".png";
	}

	/** Keeps a file and gives its absolute URL. */
	static String putFile(String name, byte[] data) {
		files.put(name, data);
		return BASE_URL + "uploads/" + name;
	}

	private static void handle(HttpExchange ex) throws IOException {
		try {
			byte[] body = ex.getRequestBody().readAllBytes();
			String path = ex.getRequestURI().getPath();
			int code = 200;
			String type = "application/json; charset=utf-8";
			byte[] out = null;
			synchronized (LOCK) {
				if (path.startsWith("/app/uploads/")) {
					String name = path.substring("/app/uploads/".length());
					out = files.get(name);
					type = name.endsWith(".png") ? "image/png" : "image/jpeg";
				} else if ((path.equals("/app/") || path.equals("/app")) && nextReply != null) {
					out = nextReply[0] == null ? null : nextReply[0].getBytes(StandardCharsets.UTF_8);
					nextReply = null;
				} else if (path.equals("/app/") || path.equals("/app")) {
					Object reply = Api.call(parse(ex, body));
					out = reply == null ? null : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
				} else if (path.startsWith(Portal.PREFIX)) {
					String html = Portal.page(path.substring(Portal.PREFIX.length()));
					out = html == null ? null : html.getBytes(StandardCharsets.UTF_8);
					type = "text/html; charset=utf-8";
				}
			}
			if (out == null) {
				code = 404;
				type = "text/plain; charset=utf-8";
				out = ("not found: " + path).getBytes(StandardCharsets.UTF_8);
			}
			ex.getResponseHeaders().set("Content-Type", type);
			ex.sendResponseHeaders(code, out.length);
			ex.getResponseBody().write(out);
		} catch (RuntimeException e) {
			e.printStackTrace();
			ex.sendResponseHeaders(500, -1);
		} finally {
			ex.close();
		}
	}

	/** An uploaded file of a multipart request. */
	static final class Upload {
		final String field, name;
		final byte[] data;

		Upload(String field, String name, byte[] data) {
			this.field = field;
			this.name = name;
			this.data = data;
		}
	}

	/** A request's fields (query string and body) and uploaded files. */
	static final class Req {
		final Map<String, String> fields = new LinkedHashMap<String, String>();
		final List<Upload> uploads = new ArrayList<Upload>();

		/** The field's value, "" when absent. */
		String p(String name) {
			String v = fields.get(name);
			return v == null ? "" : v;
		}

		/** The uploads whose field starts with prefix, ordered by the number after it. */
		List<Upload> uploads(String prefix) {
			List<Upload> list = new ArrayList<Upload>();
			for (Upload u : uploads) {
				if (u.field.startsWith(prefix)) {
					list.add(u);
				}
			}
			list.sort(Comparator.comparingInt(u -> number(u.field.substring(prefix.length()))));
			return list;
		}
	}

	static int number(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static Req parse(HttpExchange ex, byte[] body) {
		Req r = new Req();
		form(ex.getRequestURI().getRawQuery(), r.fields);
		String ct = ex.getRequestHeaders().getFirst("Content-Type");
		if (ct != null && ct.toLowerCase().startsWith("multipart/form-data")) {
			multipart(ct, body, r);
		} else {
			form(new String(body, StandardCharsets.UTF_8), r.fields);
		}
		return r;
	}

	private static void form(String s, Map<String, String> into) {
		if (s == null || s.isEmpty()) {
			return;
		}
		for (String pair : s.split("&")) {
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
	}

	private static void multipart(String contentType, byte[] body, Req r) {
		Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
		if (!m.find()) {
			return;
		}
		byte[] delim = ("--" + m.group(1).trim()).getBytes(StandardCharsets.ISO_8859_1);
		byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, delim, 0);
		while (pos >= 0) {
			int start = pos + delim.length + 2; // after the CRLF (or "--" on the last one)
			int next = indexOf(body, delim, start);
			int headEnd = indexOf(body, blank, start);
			if (next < 0 || headEnd < 0 || headEnd > next) {
				break;
			}
			String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
			byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
			String name = attr(head, "name");
			String filename = attr(head, "filename");
			if (name != null && filename == null) {
				r.fields.put(name, new String(content, StandardCharsets.UTF_8));
			} else if (name != null && content.length > 0) {
				r.uploads.add(new Upload(name, filename, content));
			}
			pos = next;
		}
	}

	private static String attr(String head, String key) {
		Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
		return m.find() ? m.group(1) : null;
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer: for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}
}
