/*
 * Runs panel requests off the calling thread. submit builds a new client from the Credentials
 * context, registers a token under the request key and hands the call to EventApiHandler on a
 * pooled thread. The worker always ends with a status: it makes a CONNECTION_FAILED one when the
 * call throws or returns null. It answers only if its token is still in the set it registered.
 * cancelRequest removes and empties the key's set, discarding the answers of every request already
 * submitted under it.
 */
package com.network.executor;

import com.galmeren.EventApiHandler;
import com.honeywell.alarmnet360.AppUtils;
import com.honeywell.alarmnet360.PanelSslHttpClient;
import com.honeywell.alarmnet360.R;
import com.honeywell.request.Credentials;
import com.network.listener.ResponseListener;

import honeywell.security.isom.client.runtime.DataFormat;
import honeywell.security.isom.client.runtime.IIsomHeaders;
import honeywell.security.isom.client.runtime.IIsomNodeConnectionParameters;
import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.client.runtime.IsomStatus;
import honeywell.security.isom.client.runtime.TransportProtocol;
import honeywell.security.isom.common.DataFilter;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.client.HttpClient;

/**
 * Sends each request on a worker thread and answers its listener once there, unless the key was
 * cancelled meanwhile. The address and the certificate are those set when the request is submitted.
 */
public class MpcExecutor {
	private static final MpcExecutor instance = new MpcExecutor();
	/**
	 * A cached pool starts threads as needed and reuses idle ones; daemon threads do not keep the
	 * JVM running at exit.
	 */
	private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "MpcExecutor");
		t.setDaemon(true);
		return t;
	});
	// Per key, one token for each request still to be answered.
	private final ConcurrentHashMap<String, Set<Object>> pending = new ConcurrentHashMap<String, Set<Object>>();

	public static MpcExecutor getInstance() {
		return instance;
	}

	public void submit(final String key, final DataFilter filter, final ResponseListener listener, Credentials client,
			final IIsomHeaders headers, final Object payload, final String id) {
		final String address = Constants.panelAddress;
		final HttpClient http = new PanelSslHttpClient(5000, client.getContext(), AppUtils.certResId == R.raw.rootnewcert);
		final IIsomNodeConnectionParameters params = new IIsomNodeConnectionParameters() {
			public String getNodeAddress() {
				return address;
			}

			public HttpClient getHttpClient() {
				return http;
			}
		};
		final Object token = new Object();
		// String.valueOf maps a null key to "null", the same way cancelRequest does, so null keys
		// share one set. The set is concurrent because workers remove tokens while new submits add
		// them.
		final Set<Object> tokens = pending.computeIfAbsent(String.valueOf(key), k -> ConcurrentHashMap.newKeySet());
		tokens.add(token);
		pool.execute(() -> {
			IIsomStatus<?, ?> status = null;
			String reason = "no status";
			try {
				status = new EventApiHandler().dispatchEvent(key, params, TransportProtocol.SECURE_HTTP, DataFormat.JSON, headers, filter, payload, id);
			} catch (Throwable e) {
				e.printStackTrace();
				reason = e.toString();
			}
			if (status == null) {
				status = new IsomStatus<Object, Object>(IsomStatus.CONNECTION_FAILED, reason, null, null, null);
			}
			// remove returns false once cancelRequest has cleared this set, even if a new set now
			// exists for the key, so the listener is skipped.
			if (tokens.remove(token)) {
				listener.onResponse(key, status, payload);
			}
		});
	}

	public void cancelRequest(String key) throws InterruptedException {
		Set<Object> tokens = pending.remove(String.valueOf(key));
		if (tokens != null) {
			tokens.clear();
		}
	}
}
