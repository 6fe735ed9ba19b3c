/*
 * Callback for MpcExecutor; status is never null, because a CONNECTION_FAILED status replaces a
 * missing one.
 */
package com.network.listener;

import honeywell.security.isom.client.runtime.IIsomStatus;

/**
 * Receives the one answer to each MpcExecutor.submit, on the worker thread; extra is the payload.
 */
public interface ResponseListener {
	void onResponse(String key, IIsomStatus<?, ?> status, Object extra);
}
