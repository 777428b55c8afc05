/*
 * Posts the profile-check request as JSON to the URL held in the check_personal_info_url string
 * resource and reports the outcome to the callback. Any status other than 200, a network error or
 * an unreadable JSON answer goes to fail with the exception's message. Otherwise success gets the
 * parsed answer. run does blocking network I/O on the calling thread.
 */
package com.jh.setingpersonalinfocomponent.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jh.setingpersonalinfocomponent.R;
import com.jh.setingpersonalinfocomponent.bean.CheckSetPersonInfoReqDTO;
import com.jh.setingpersonalinfocomponent.bean.CheckSetPersonInfoResDTO;
import com.jh.setingpersonalinfocomponent.callback.IAddResult;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Asks the app's server whether the user has set the required profile fields.
 */
public class CheckSetPersonalInfoTask implements Runnable {
	private final IAddResult callback;
	private final CheckSetPersonInfoReqDTO dto;
	private final Context context;

	public CheckSetPersonalInfoTask(IAddResult callback, CheckSetPersonInfoReqDTO dto, Context context) {
		this.callback = callback;
		this.dto = dto;
		this.context = context;
	}

	@Override
	public void run() {
		Gson gson = new Gson();
		CheckSetPersonInfoResDTO res;
		try {
			URL url = new URL(context.getString(R.string.check_personal_info_url));
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			// With output enabled, getOutputStream turns the request into a POST. Without it,
			// getOutputStream throws.
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(gson.toJson(dto).getBytes(StandardCharsets.UTF_8));
			}
			// This call completes the exchange. A status such as 500 becomes an IOException with
			// the message "HTTP 500", so it reaches fail like any network error.
			int code = connection.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + code);
			}
			try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
				// Fields missing from the answer keep their Java defaults, so IsSuccess is false
				// and Message is null.
				res = gson.fromJson(in, CheckSetPersonInfoResDTO.class);
			}
		} catch (IOException | JsonParseException e) {
			// fail gets only the exception's text, not the exception itself.
			callback.fail(e.getMessage());
			return;
		}
		// Called outside the try, so an exception thrown from success is not turned into a fail
		// call.
		callback.success(res);
	}
}
