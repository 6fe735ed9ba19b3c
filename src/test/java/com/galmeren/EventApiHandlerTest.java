/*
 * Drives EventApiHandler.dispatchEvent end to end against a PanelStandIn reached over HTTPS on
 * loopback, one request type per call, and checks status codes, typed response bodies and the
 * event streams that later calls read back. Every test goes through dispatchTo, which builds a
 * fresh PanelSslHttpClient from the timeout field, wraps the address and client as connection
 * parameters, turns its trailing strings into a query filter and sends the installer code as a
 * header. A panel is started before and stopped after each test, so settings such as locked or
 * swPackage and any queued events last only within one test.
 */
package com.galmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.honeywell.alarmnet360.PanelSslHttpClient;
import com.honeywell.request.RequestParams;

import honeywell.security.isom.client.runtime.DataFormat;
import honeywell.security.isom.client.runtime.IIsomNodeConnectionParameters;
import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.client.runtime.TransportProtocol;
import honeywell.security.isom.common.DataFilter;
import honeywell.security.isom.common.QueryFilter;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.util.EntityUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import proxy.honeywell.security.isom.IsomDataFormats;
import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.cellularinterfaces.CellularInterfaceConfig_CellularInterfaces_eExtension;
import proxy.honeywell.security.isom.cellularinterfaces.CellularInterfaceEntity;
import proxy.honeywell.security.isom.eventstreams.EventMessage;
import proxy.honeywell.security.isom.eventstreams.EventMessageList;
import proxy.honeywell.security.isom.peripheral.PeripheralConfig;
import proxy.honeywell.security.isom.peripheral.PeripheralConfigList;
import proxy.honeywell.security.isom.peripheral.PeripheralIdentifiers;
import standin.PanelStandIn;

@RunWith(RobolectricTestRunner.class)
public class EventApiHandlerTest {
    private PanelStandIn panel;
    /**
     * Replaced by every dispatchTo call; the manifest test sends its raw upload through the last
     * one, so it stays null until the first dispatch.
     */
    private HttpClient client;
    /**
     * Passed to each new PanelSslHttpClient; failuresGiveTheirCodes lowers it to 300 so that a
     * server silent for 3000 ms trips it, then puts back 5000.
     */
    private int timeout = 5000;

    @Before
    public void startPanel() throws Exception {
        // Tests always read the address back through panel.address() rather than reusing the one
        // given here; the code 1234 is the one dispatch sends, which the 401 case contrasts with
        // 4321.
        panel = new PanelStandIn("127.0.0.1:0", "1234", "OPTIMUS_1.4.180.bin", false);
        panel.plainPort = -1;
        panel.start();
    }

    @After
    public void stopPanel() {
        panel.stop();
    }

    /** One request as the executor sends it: the app's pinned client, the installer code header, a query filter. */
    private IIsomStatus<?, ?> dispatchTo(String type, String address, String code, Object payload, String id, String... query) {
        // A new client per call picks up the current timeout, and keeping it in the field lets a
        // test send its own request through the same client afterwards.
        client = new PanelSslHttpClient(timeout, RuntimeEnvironment.getApplication(), false);
        // Captured as a local so these parameters keep this call's client even if a later call
        // replaces the field.
        final HttpClient http = client;
        IIsomNodeConnectionParameters parameters = new IIsomNodeConnectionParameters() {
            public String getNodeAddress() {
                return address;
            }

            public HttpClient getHttpClient() {
                return http;
            }
        };
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        // Trailing strings are key/value pairs, kept in the order given: ("modelName",
        // "CellularModule") gives {modelName=CellularModule}. An odd count reads past the array
        // and throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < query.length; i += 2) map.put(query[i], query[i + 1]);
        QueryFilter filter = new QueryFilter();
        filter.setQueryFiler(map, false);
        // The lambda supplies the one extra header, the installer code under
        // PanelStandIn.CODE_HEADER; the DataFilter carries only the query filter, with its other
        // three parts null.
        return new EventApiHandler().dispatchEvent(type, parameters, TransportProtocol.SECURE_HTTP, DataFormat.JSON,
                () -> Collections.singletonMap(PanelStandIn.CODE_HEADER, code), new DataFilter(filter, null, null, null), payload, id);
    }

    private IIsomStatus<?, ?> dispatch(String type, Object payload, String id, String... query) {
        // Uses the running panel and the code it was started with.
        return dispatchTo(type, panel.address(), "1234", payload, id, query);
    }

    private static void keytool(String... args) throws Exception {
        List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/keytool"));
        command.addAll(Arrays.asList(args));
        command.addAll(Arrays.asList("-alias", "panel", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-storetype", "PKCS12",
                "-storepass", "changeit", "-keypass", "changeit"));
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }

    /**
     * Flattens an EventMessageList answer into "type description" lines in stream order, e.g.
     * "download.success [12, Manifest file verification completed]"; any other response type fails
     * the cast.
     */
    private static List<String> events(IIsomStatus<?, ?> status) {
        List<String> lines = new ArrayList<String>();
        for (EventMessage e : ((EventMessageList) status.getResponseData()).geteventList()) lines.add(e.gettype() + " " + e.get_description_id());
        return lines;
    }

    @Test
    public void readsPeripheralsFilteredByModelName() {
        // The modelName filter narrows the list to one entry, whose package name is the one the
        // panel was built with; a success leaves getResponseFromClient null.
        IIsomStatus<?, ?> status = dispatch("validateinsatllercode", null, null, "modelName", "PeripheralHasSystem");
        assertEquals(200, status.getStatuscode());
        List<PeripheralConfig> list = ((PeripheralConfigList) status.getResponseData()).getconfig();
        assertEquals(1, list.size());
        assertEquals("OPTIMUS_1.4.180.bin", list.get(0).getversions().getswPackage());
        assertNull(status.getResponseFromClient());
        // Another request type with another filter returns the cellular module, which is disabled
        // on a fresh panel.
        list = ((PeripheralConfigList) dispatch("advancedtoolsevents", null, null, "modelName", "CellularModule").getResponseData()).getconfig();
        assertEquals("[CellularModule false]", "[" + list.get(0).getmodelName() + " " + list.get(0).getenable() + "]");
    }

    @Test
    public void installCommandShowsInLaterReadAndEventStream() {
        // Before any install, reading cellular interface 1 answers 204 with no body.
        assertEquals(204, dispatch("cellularinfo", null, "1").getStatuscode());
        PeripheralIdentifiers identifiers = new PeripheralIdentifiers();
        identifiers.setid("1");
        PeripheralConfig config = new PeripheralConfig();
        config.setidentifiers(identifiers);
        config.setenable(true);
        PeripheralConfigList list = new PeripheralConfigList();
        list.setconfig(new ArrayList<PeripheralConfig>(Collections.singletonList(config)));
        IIsomStatus<?, ?> status = dispatch("installcellular", list, null, "modelName", "CellularModule");
        assertEquals("200 Peripherals configured", status.getStatuscode() + " " + ((ResponseStatus) status.getResponseData()).getstatusString());

        // After the install, the same read returns the interface entity, registered as
        // HomeService.
        CellularInterfaceEntity cellular = (CellularInterfaceEntity) dispatch("cellularinfo", null, "1").getResponseData();
        assertEquals("HomeService", cellular.getstate().getregState().name());
        // The cellular module is the owner at index 1, so at least two owners come back; an
        // attribute the panel does not send gives null.
        ArrayList<PeripheralConfig> owners = CellularInterfaceConfig_CellularInterfaces_eExtension.GetExpandAttributeForInterfaceOwnedByPeripheral(
                cellular.getconfig(), "InterfaceOwnedByPeripheral", new TypeToken<ArrayList<PeripheralConfig>>() {}.getType());
        assertEquals("CellularModule", owners.get(1).getmodelName());
        assertNull(CellularInterfaceConfig_CellularInterfaces_eExtension.GetExpandAttributeForInterfaceOwnedByPeripheral(
                cellular.getconfig(), "InterfaceOwnedBySite", new TypeToken<ArrayList<PeripheralConfig>>() {}.getType()));

        // commtest answers 200 at once; its result is read from event stream 8.
        assertEquals(200, dispatch("commtest", null, null).getStatuscode());
        List<String> lines = events(dispatch("comtestetherneteventstream", null, "8"));
        // Only the last line is checked: the summary that follows any earlier progress lines.
        assertEquals("commTest.success [SUMMARY|Ethernet: Pass|Cellular: Pass]", lines.get(lines.size() - 1));
        // A second read of the same stream answers 204, so events already returned are not handed
        // out again.
        assertEquals(204, dispatch("comtestetherneteventstream", null, "8").getStatuscode());
    }

    @Test
    public void manifestDetailsReachThePanelAsFileDetails() throws Exception {
        // Length and MD5 of exactly these bytes are announced first, and the same bytes are
        // uploaded below.
        byte[] manifest = "{\"version\":\"1.4.181\"}".getBytes("UTF-8");
        StringBuilder md5 = new StringBuilder();
        // Each digest byte becomes two lowercase hex digits, so the 16-byte MD5 gives 32
        // characters; %02x keeps the leading zero, e.g. byte 0x0a as "0a".
        for (byte b : MessageDigest.getInstance("MD5").digest(manifest)) md5.append(String.format("%02x", b));
        RequestParams params = new RequestParams();
        params.setFileLength(manifest.length);
        params.setTypeCode("12");
        params.setChecksum(md5.toString());
        params.setFileType("manifest");
        params.setDataFormat(IsomDataFormats.application_s_json);
        assertEquals(200, dispatch("upload_file_manifest", params, null).getStatuscode());

        // The file goes by a multipart POST outside the handler, through the client the last
        // dispatch built, so this must come after a dispatch call.
        HttpPost post = new HttpPost("https://" + panel.address() + "/upload/");
        post.setHeader(PanelStandIn.CODE_HEADER, "1234");
        post.setEntity(MultipartEntityBuilder.create().addBinaryBody("file", manifest, ContentType.DEFAULT_BINARY, "panel.manifest").build());
        // Consuming the entity releases the connection; the response itself is not checked.
        EntityUtils.consume(client.execute(post).getEntity());
        // Both events carry type code 12 first in their descriptions, in progress before success.
        assertEquals("[download.inProgress [12, Manifest file download in progress], download.success [12, Manifest file verification completed]]",
                events(dispatch("eventstream", null, null)).toString());
    }

    @Test
    public void manualJoinSendsItsSecurityModeTable() {
        // Each row pairs a security label with the securityMode the panel must store; the last
        // row, "WPA 2" with a space, expects no securityMode key at all.
        String[][] table = {{"WPA/WPA2", "WPA-Personal"}, {"WPA2", "WPA2-Personal"}, {"OPEN", "open"}, {"WEP", "WEP"}, {"WPA 2", null}};
        for (String[] row : table) {
            RequestParams params = new RequestParams();
            params.setSsid("Home");
            params.setSecurityType(row[0]);
            params.setPassword("secret");
            assertEquals(200, dispatch("manualjoin", params, "5").getStatuscode());
            // Read from the raw JSON, so an absent securityMode shows as a missing key.
            JsonObject secConfig = JsonParser.parseString(dispatch("checkAny", null, "5").getRawResponseData()).getAsJsonObject().getAsJsonObject("secConfig");
            // row[0] is the assertion message, naming the failing label.
            assertEquals(row[0], row[1], secConfig.has("securityMode") ? secConfig.get("securityMode").getAsString() : null);
        }
    }

    @Test
    public void failuresGiveTheirCodes() throws Exception {
        // A port is bound and released at once, leaving a local port nothing listens on, which
        // gives 1001.
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        assertEquals(1001, dispatchTo("communicatorid", "127.0.0.1:" + closed, "1234", null, null).getStatuscode());
        // Takes effect because dispatchTo builds its client after this assignment.
        timeout = 300;
        // The helper thread accepts one connection and holds it 3000 ms without replying, so the
        // 300 timeout expires first and gives 1004.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            new Thread(() -> {
                try (Socket quiet = silent.accept()) {
                    Thread.sleep(3000);
                } catch (Exception e) {
                }
            }).start();
            assertEquals(1004, dispatchTo("communicatorid", "127.0.0.1:" + silent.getLocalPort(), "1234", null, null).getStatuscode());
        }
        timeout = 5000;
        panel.swPackage = "OPTIMUS_1.4.170.bin";
        // The reboot request answers with status code 0, not an HTTP status.
        assertEquals(0, dispatch("reboot", null, null).getStatuscode());

        // Any code other than the panel's gives 401, with the message in getResponseFromClient.
        IIsomStatus<?, ?> status = dispatchTo("communicatorid", panel.address(), "4321", null, null);
        assertEquals("401 Invalid installer code", status.getStatuscode() + " " + ((ResponseStatus) status.getResponseFromClient()).getstatusString());
        panel.locked = true;
        status = dispatch("communicatorid", null, null);
        assertEquals("403 Panel is locked", status.getStatuscode() + " " + ((ResponseStatus) status.getResponseFromClient()).getstatusString());
        // A refusal fills getResponseFromClient and leaves getResponseData null, the reverse of
        // the success case.
        assertNull(status.getResponseData());

        // A key the app does not pin, and the pinned key whose certificate has expired: both refused.
        File keys = File.createTempFile("unpinned", ".p12");
        // Deleted so keytool creates a fresh store at this path instead of opening the empty file
        // createTempFile left.
        keys.delete();
        keytool("-genkeypair", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-keystore", keys.getPath());
        File expired = File.createTempFile("expired", ".p12");
        Files.copy(new File("stubs/panel.p12").toPath(), expired.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Re-signs the copied panel certificate to start three days ago and last one day, so it
        // expired two days ago while the key stays the same.
        keytool("-selfcert", "-startdate", "-3d", "-validity", "1", "-keystore", expired.getPath());
        for (File store : new File[] {keys, expired}) {
            // Set before the panel starts and cleared in finally, so it never outlasts this loop
            // step, even when the assertion fails.
            System.setProperty("panel.keystore", store.getPath());
            PanelStandIn refused = new PanelStandIn("127.0.0.1:0", "1234", "OPTIMUS_1.4.180.bin", false);
            refused.plainPort = -1;
            try {
                refused.start();
                // Both stores must give 1009; the store name labels a failing assertion.
                assertEquals(store.getName(), 1009, dispatchTo("communicatorid", refused.address(), "1234", null, null).getStatuscode());
            } finally {
                System.clearProperty("panel.keystore");
                refused.stop();
                store.delete();
            }
        }
    }
}
