package com.jh.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the app's server, on this machine: answers the profile check from a data file
 * (see users.properties) of each app's required fields and the fields that each user has set.
 */
public class CheckSetPersonInfoServer {
	public static HttpServer start(int port, Path dataFile) throws IOException {
		Properties data = new Properties();
		try (Reader in = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
			data.load(in);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/CheckSetPersonInfo", exchange -> {
			JsonObject req = JsonParser.parseReader(
					new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
			String appId = req.has("AppId") ? req.get("AppId").getAsString() : null;
			String required = data.getProperty("required." + appId);
			String set = data.getProperty("user." + appId + "." + (req.has("UserId") ? req.get("UserId").getAsString() : null));
			boolean known = required != null && set != null;
			JsonObject res = new JsonObject();
			res.addProperty("IsSuccess", known);
			if (!known) {
				res.addProperty("Message", "未知的应用或用户");
			} else {
				List<String> fields = Arrays.asList(set.split(","));
				boolean complete = fields.containsAll(Arrays.asList(required.split(",")));
				res.addProperty("Message", complete ? "已设置必填属性" : "未设置必填属性");
			}
			byte[] body = res.toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	/**
	 * Arguments: the port, then the data file.
	 */
	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), Paths.get(args[1]));
	}
}
