/*
 * Checks MpcExecutor against two PanelStandIn servers, started for each test at the panel.address
 * and panel.fallback.address properties. Each server reports its own firmware package, so an
 * answer shows which one replied. Requests are built as HelpScreenFourth builds them, and the
 * Answers listener queues every onResponse call with its thread, for the test to take with a
 * 15-second limit. The tests cover answers arriving on a worker thread, the extra passed through
 * unchanged, the switch to the fallback with the other certificate, one 1001 answer when nothing
 * listens, a cancel while a request is in flight, and the installer code.
 */
package com.network.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.honeywell.alarmnet360.AppUtils;
import com.honeywell.alarmnet360.R;
import com.network.header.HeaderFactory;
import com.network.listener.ResponseListener;

import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.common.DataFilter;
import honeywell.security.isom.common.QueryFilter;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import proxy.honeywell.security.isom.peripheral.PeripheralConfigList;
import standin.PanelStandIn;

@RunWith(RobolectricTestRunner.class)
public class MpcExecutorTest {
	private PanelStandIn panel, fallback;

	/** Records each onResponse: key, status, extra, thread. */
	static class Answers extends LinkedBlockingQueue<Object[]> implements ResponseListener {
		public void onResponse(String key, IIsomStatus<?, ?> status, Object extra) {
			// The thread is kept to show that answers arrive off the main looper.
			add(new Object[] {key, status, extra, Thread.currentThread()});
		}

		Object[] next() throws InterruptedException {
			// Fails with "no answer" after 15 seconds instead of blocking the test.
			Object[] answer = poll(15, TimeUnit.SECONDS);
			assertNotNull("no answer", answer);
			return answer;
		}

		int code() throws InterruptedException {
			return ((IIsomStatus<?, ?>) next()[1]).getStatuscode();
		}
	}

	// Started in each test: the sandbox's TLS provider must serve them.
	@Before
	public void startPanels() throws Exception {
		// The two packages differ, so swPackage() tells which panel answered.
		panel = start(System.getProperty("panel.address"), "OPTIMUS_1.4.180.bin");
		fallback = start(System.getProperty("panel.fallback.address"), "OPTIMUS_1.4.172.bin");
		// Constants reads them once: a run that set them too late must not reach the code's addresses.
		assertEquals(System.getProperty("panel.address"), Constants.defaultPanelAddress);
	}

	private static PanelStandIn start(String address, String swPackage) throws Exception {
		// 1234 is the code that theInstallerCodeDecides expects to be accepted through
		// Constants.encodedApiKey.
		PanelStandIn p = new PanelStandIn(address, "1234", swPackage, false);
		p.plainPort = -1;
		return p.start();
	}

	private static int freePort() throws Exception {
		// The socket is closed on return, so a request to this port finds nothing listening.
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			return s.getLocalPort();
		}
	}

	@After
	public void reset() {
		panel.stop();
		fallback.stop();
		// Undoes the address, key and certificate that tests switch, after both panels stop.
		Constants.panelAddress = Constants.defaultPanelAddress;
		Constants.encodedApiKey = "YOUR_API_KEY";
		AppUtils.certResId = R.raw.lrgateway_new;
	}

	/** As HelpScreenFourth asks for the panel. */
	private static void submit(String key, ResponseListener listener, Object payload) {
		// A single filter entry, modelName PeripheralHasSystem; swPackage() reads the first entry
		// of the list that comes back.
		LinkedHashMap<String, String> filter = new LinkedHashMap<String, String>();
		filter.put("modelName", "PeripheralHasSystem");
		QueryFilter query = new QueryFilter();
		query.setQueryFiler(filter, false);
		MpcExecutor.getInstance().submit(key, new DataFilter(query, null, null, null), listener,
				AppUtils.createClient(RuntimeEnvironment.getApplication()), HeaderFactory.createHeader(), payload, null);
	}

	private static String swPackage(Object[] answer) {
		IIsomStatus<?, ?> status = (IIsomStatus<?, ?>) answer[1];
		assertEquals(200, status.getStatuscode());
		return ((PeripheralConfigList) status.getResponseData()).getconfig().get(0).getversions().getswPackage();
	}

	@Test
	public void panelDataComesOnAWorkerThreadFromTheAddressSettings() throws Exception {
		Answers answers = new Answers();
		Object payload = new Object();
		submit("firmwaresevents", answers, payload);
		Object[] answer = answers.next();
		assertEquals("firmwaresevents", answer[0]);
		assertEquals("OPTIMUS_1.4.180.bin", swPackage(answer));
		// The payload comes back as the listener's extra, and it is the same object.
		assertSame(payload, answer[2]);
		assertNotSame(Looper.getMainLooper().getThread(), answer[3]);

		// The fallback, with the old certificate, as HelpScreenFourth retries.
		Constants.panelAddress = Constants.fallbackPanelAddress;
		// The fallback is asked with rootnewcert, and its package, OPTIMUS_1.4.172.bin, shows that
		// the second request went there.
		AppUtils.certResId = R.raw.rootnewcert;
		submit("firmwaresevents", answers, null);
		assertEquals("OPTIMUS_1.4.172.bin", swPackage(answers.next()));
	}

	@Test
	public void nothingListeningGivesOneAnswerWith1001() throws Exception {
		// The port was closed just before, so the connection fails and the listener gets status
		// 1001 along with the payload.
		Constants.panelAddress = "127.0.0.1:" + freePort();
		Answers answers = new Answers();
		Object payload = new Object();
		submit("eventstream", answers, payload);
		Object[] answer = answers.next();
		assertEquals(1001, ((IIsomStatus<?, ?>) answer[1]).getStatuscode());
		assertSame(payload, answer[2]);
		// No second answer arrives within a second, so the failure is reported only once.
		assertNull(answers.poll(1, TimeUnit.SECONDS));
	}

	@Test
	public void cancelStopsTheAnswerInFlightAndTheKeyStaysUsable() throws Exception {
		Answers cancelled = new Answers(), later = new Answers();
		// This socket accepts the connection but never answers, so the request stays open.
		try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			Constants.panelAddress = "127.0.0.1:" + silent.getLocalPort();
			submit("eventstream", cancelled, null);
			// accept() returns only once the request has connected, so cancelRequest runs while it
			// is in flight.
			try (Socket inFlight = silent.accept()) {
				MpcExecutor.getInstance().cancelRequest("eventstream");
			}
		}
		Constants.panelAddress = Constants.defaultPanelAddress;
		// The same key works again on the live panel, which answers 204, while the cancelled
		// listener receives nothing.
		submit("eventstream", later, null);
		assertEquals(204, later.code());
		assertNull(cancelled.poll(1, TimeUnit.SECONDS));
	}

	@Test
	public void theInstallerCodeDecides() throws Exception {
		Answers answers = new Answers();
		// "0000" gives 401, and "1234", the panel's code, gives 200.
		Constants.encodedApiKey = "0000";
		submit("validateinsatllercode", answers, null);
		assertEquals(401, answers.code());
		Constants.encodedApiKey = "1234";
		submit("validateinsatllercode", answers, null);
		assertEquals(200, answers.code());
	}
}
