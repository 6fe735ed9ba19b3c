/*
 * Runs panel-style JSON through each entity mapper and compares the Gson tree of the filled target
 * with expected JSON. The helpers build nested entities: config makes the identifiers, camera and
 * door add a fixed state and an expand body, and ids flattens a result list. The expected values
 * fix the mapping rules: lists are sorted by name with case ignored and unnamed items last, absent
 * relations are dropped as null, and fields are renamed for the target model.
 */
package com.dorderix.convert;

import static com.dorderix.convert.PanelJson.json;
import static com.dorderix.convert.PanelJson.ok;
import static com.dorderix.convert.PanelJson.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.honeywell.channel.ChannelInfo;
import com.honeywell.channel.ChannelListHolder;
import com.honeywell.model.common.DoorInfo;
import com.honeywell.model.common.DoorStateInfo;
import com.honeywell.playlist.SegmentList;
import com.honeywell.recording.RecordingDetail;
import com.honeywell.recording.RecordingDetailList;
import com.honeywell.report.ReportEntry;
import com.honeywell.report.ReportSummary;

import java.util.ArrayList;

import org.junit.Test;

import proxy.honeywell.security.isom.accounts.AccountEntity;
import proxy.honeywell.security.isom.accounts.AccountEntityList;
import proxy.honeywell.security.isom.clips.ClipConfigList;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntity;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntityList;
import proxy.honeywell.security.isom.doors.DoorEntity;
import proxy.honeywell.security.isom.doors.DoorState;

public class EntityMappersTest {
    /**
     * Camera state shared by every camera: the report flattens activeTroubles and turns
     * recordingState.enable into recording and omitState.state into omitState.
     */
    static final String CAMERA_STATE = "{'id':'cs','activeTroubles':{'videoFormat':'normal','videoLoss':'trouble'},'recordingState':{'enable':true},'omitState':{'state':'unOmit'}}";
    /**
     * Door state shared by every door: it comes out as latchState, doorSense and forcedOpen, with
     * statusCode 0 inside a door but 200 plus a reason when mapped alone.
     */
    static final String DOOR_STATE = "{'id':'ds','latchState':{'state':'locked'},'doorSenseState':{'state':'closed'},'activeTroubles':{'doorForcedOpen':'trouble'}}";
    /**
     * An expand entry rather than a whole object: a latch output whose pulseWidth '500' becomes
     * the door's output or latchOutput.
     */
    static final String LATCH = "'DoorLatchIsOutput':[{'config':{'outputReleasePattern':{'customTemplate':{'pulseWidth':'500'}}}}]";

    /**
     * A null name leaves the name key out, e.g. config("R1", null) gives
     * 'config':{'identifiers':{'id':'R1'}}.
     */
    static String config(String id, String name) {
        return "'config':{'identifiers':{'id':'" + id + "'" + (name == null ? "" : ",'name':'" + name + "'") + "}}";
    }

    /**
     * expand is placed inside braces, so pass comma-joined relation entries or an empty string.
     */
    static String camera(String id, String name, String expand) {
        return "{" + config(id, name) + ",'state':" + CAMERA_STATE + ",'expand':{" + expand + "}}";
    }

    static String door(String id, String name, String expand) {
        return "{" + config(id, name) + ",'state':" + DOOR_STATE + ",'expand':{" + expand + "}}";
    }

    /**
     * Joins the ids with commas, e.g. three cameras give "C3,C1,C2"; each element must be an
     * object that has an id, or getAsJsonObject or getAsString fails.
     */
    static String ids(JsonElement list) {
        StringBuilder s = new StringBuilder();
        // The comma is left out while the builder is still empty, so an empty first id would also
        // drop the next comma.
        for (JsonElement e : (JsonArray) list) s.append(s.length() == 0 ? "" : ",").append(e.getAsJsonObject().get("id").getAsString());
        return s.toString();
    }

    @Test
    public void accountDetailsFillTheReportWithSortedCamerasAndDoors() {
        // One account with owner contacts, a parent account, three cameras (one unnamed, one with
        // a recorder and two monitored doors), two doors (one with a peripheral, latch and two
        // cameras) and a site, so that sorting is checked at every level.
        String account = "{'config':{'identifiers':{'id':'A1','name':'Main','description':'HQ'}},'expand':{"
                + "'AccountOwnedByCredentialHolder':[{'config':{'identifiers':{'contactNo':'555','emailId':'o@x.org'}}}],"
                + "'AccountOwnedByAccount':[{" + config("P1", "Parent") + "}],"
                + "'AccountOwnsCamera':[" + camera("C1", "Lobby", "'CameraRecordedByRecorder':[{" + config("R1", null) + "}],"
                + "'CameraMonitorsDoor':[" + door("D3", "B", "") + "," + door("D4", "a", "") + "]") + ","
                + camera("C2", null, "") + "," + camera("C3", "atrium", "") + "],"
                + "'AccountOwnsDoor':[" + door("D1", "Side", "'DeviceAssignedToPeripheral':[{'state':{'commState':{'state':['fail','normal']}}}],"
                + LATCH + ",'DoorMonitoredByCamera':[" + camera("C5", "Yard", "") + "," + camera("C6", "gate", "") + "]") + "," + door("D2", "front", "") + "],"
                + "'AccountAssociatedWithSite':[{'config':{'identifiers':{'location':{'address':{'addressLine1':'1 Main St','city':'Town','pinCode':'12345'},'latitude':1.5,'longitude':-2.5}}}}]}}";
        JsonObject r = read(new AccountDetailMapper().convert(ok(AccountEntity.class, account), new ReportEntry()));

        // reportName, reportDate and reportNote carry the account's id, name and description.
        assertEquals("A1 Main HQ", r.get("reportName").getAsString() + " " + r.get("reportDate").getAsString() + " " + r.get("reportNote").getAsString());
        assertEquals(json("{'contactNo':'555','emailId':'o@x.org'}"), r.get("channel"));
        assertEquals(json("[{'id':'P1','name':'Parent'}]"), r.get("records"));
        JsonArray cameras = r.getAsJsonArray("schedules");
        // Sorted by name with case ignored and the unnamed C2 last: atrium, Lobby, then no name.
        assertEquals("C3,C1,C2", ids(cameras));
        JsonObject lobby = cameras.get(1).getAsJsonObject();
        assertEquals(json("{'id':'cs','videoFormat':'normal','videoLoss':'trouble','recording':true,'omitState':'unOmit'}"), lobby.get("state"));
        assertEquals(json("[{'id':'R1'}]"), lobby.get("recorders"));
        // 'a' before 'B' shows that case is ignored, since in plain char order 'B' comes before
        // 'a'.
        assertEquals("D4,D3", ids(lobby.get("monitoredDoors")));
        // C3 has no recorder relation, so recorders is null and Gson leaves it out.
        assertFalse(cameras.get(0).getAsJsonObject().has("recorders"));
        JsonArray doors = r.getAsJsonArray("reports");
        assertEquals("D2,D1", ids(doors));
        JsonObject side = doors.get(1).getAsJsonObject();
        // Inside a door the status has statusCode 0 and no reason.
        assertEquals(json("{'statusCode':0,'id':'ds','latchState':'locked','doorSense':'closed','forcedOpen':'trouble'}"), side.get("status"));
        // The comm state list ['fail','normal'] comes out as 'fail'.
        assertEquals(json("{'commState':'fail'}"), side.get("peripheral"));
        assertEquals("C6,C5", ids(side.get("monitoringCameras")));
        assertEquals(json("{'pulseWidth':'500'}"), side.get("output"));
        // D2 has no camera relation yet gets an empty list, unlike the missing recorders of C3.
        assertEquals(json("[]"), doors.get(0).getAsJsonObject().get("monitoringCameras"));
        // addressLine1 becomes line1 and pinCode becomes postalCode; latitude and longitude pass
        // through unchanged.
        assertEquals(json("{'location':{'address':{'line1':'1 Main St','city':'Town','postalCode':'12345'},'latitude':1.5,'longitude':-2.5}}"), r.get("summary"));
    }

    @Test
    public void anAbsentRelationGivesNullAndAnEmptyOneAnEmptyList() {
        JsonObject r = read(new AccountDetailMapper().convert(ok(AccountEntity.class, "{'expand':{'AccountOwnsCamera':[],'AccountAssociatedWithSite':[]}}"), new ReportEntry()));
        // statusCode and reason come from the status built by ok; records and reports are missing
        // because their relations are absent, while channel is {} even with no owner.
        assertEquals(json("{'statusCode':200,'statusCodeReason':'OK','channel':{},'schedules':[],'summary':{}}"), r);
    }

    @Test
    public void anAccountBecomesTheSummaryItem() {
        String account = "{'config':{'identifiers':{'id':'A1','name':'Main','description':'HQ'}},'expand':{'AccountOwnsAccount':[{"
                + config("S1", "Shop") + ",'expand':{'AccountAssociatedWithSite':[]}}]}}";
        JsonObject r = read(new AccountMapper().convert(ok(AccountEntity.class, account), new ReportSummary()));
        // An empty site relation gives site {}, and missing contacts give {} for the account and
        // the sub-account alike.
        assertEquals(json("{'id':'A1','name':'Main','description':'HQ','ownerContacts':{},'subAccounts':[{'id':'S1','name':'Shop','contacts':{},'site':{}}]}"), r.get("item"));
    }

    @Test
    public void anAccountListBecomesSegments() {
        String list = "{'entity':[{" + config("A1", "One") + ",'expand':{'AccountOwnedByCredentialHolder':[{'config':{'identifiers':{'contactNo':'7'}}}]}},{" + config("A2", "Two") + "}]}";
        JsonObject r = read(new AccountListMapper().convert(ok(AccountEntityList.class, list), new SegmentList()));
        // A2 has no expand at all, yet it still gets ownerContacts {}.
        assertEquals(json("[{'id':'A1','name':'One','ownerContacts':{'contactNo':'7'}},{'id':'A2','name':'Two','ownerContacts':{}}]"), r.get("segments"));
    }

    @Test
    public void clipsBecomeRecordingDetails() {
        String clips = "{'clipConfig':[{'identifiers':{'id':'CL1','uri':'rtsp://h/clip'},'clipDuration':'30','clipStartTime':'t1','clipEndTime':'t2',"
                + "'isStoredOnRemoteLocation':true,'relation':[{'entityID':'C1','name':'ClipAssociatedWithCamera'}],'segments':[{'startIndex':'0','endIndex':'9'}],"
                + "'recordingType':{'eventTriggered':true,'scheduled':true,'vmdTriggered':true},"
                + "'expand':{'ClipAssociatedWithCamera':[{'identifiers':{'id':'C1','name':'Cam','description':'d'}}]}}]}";
        JsonObject r = read(new ClipConfigMapper().convert(ok(ClipConfigList.class, clips), new RecordingDetailList()));
        // Mapping is not by name: uri becomes title, clipDuration becomes location, relations
        // become tags and the expanded camera becomes settings. The three recordingType flags come
        // out as locked, hidden and pinned, while enabled and starred stay false.
        assertEquals(json("[{'recordingId':'CL1','title':'rtsp://h/clip','tags':[{'tagKey':'C1','tagValue':'ClipAssociatedWithCamera'}],'startTime':'t1','endTime':'t2',"
                + "'archived':true,'location':'30','settings':{'id':'C1','name':'Cam','description':'d'},"
                + "'flags':{'enabled':false,'locked':true,'hidden':true,'starred':false,'pinned':true},'segments':[{'segmentStart':'0','segmentEnd':'9'}]}]"), r.get("details"));
    }

    @Test
    public void anEmptyClipListSetsDetailsToNull() {
        RecordingDetailList list = new RecordingDetailList();
        list.setDetails(new ArrayList<RecordingDetail>());
        // The target starts with an empty details list, yet an empty clipConfig sets details to
        // null, which Gson omits.
        assertFalse(read(new ClipConfigMapper().convert(ok(ClipConfigList.class, "{'clipConfig':[]}"), list)).has("details"));
    }

    @Test
    public void credentialHoldersBecomeChannelsWithCredentialsAndTheFirstPermission() {
        String holders = "{'entity':[{'config':{'identifiers':{'id':'H1','name':'Ann','lastName':'Lee'},'validity':{'validFrom':'2024-01-01','validTo':'2025-01-01'}},"
                + "'expand':{'CredentialHolderAssignedCredential':[{'config':{'authFactor':{'card':'1234'},'identifiers':{'id':'CR1'}},'state':{'enableState':{'state':true}},"
                + "'expand':{'CredentialAssignedPermission':[{'config':{'identifiers':{'name':'Admin'}}},{'config':{'identifiers':{'name':'Guest'}}}]}}]}}]}";
        JsonObject r = read(new CredentialHolderListMapper().convert(ok(CredentialHolderEntityList.class, holders), new ChannelListHolder()));
        // lastName becomes channelName and name becomes channelType, the validity strings fill
        // channelUrl and channelStatus, and of the two permissions only the first, Admin, is kept.
        assertEquals(json("[{'channelId':'H1','channelName':'Lee','channelType':'Ann','channelUrl':'2024-01-01','channelStatus':'2025-01-01',"
                + "'details':[{'id':'CR1','card':'1234','enabled':true,'permission':{'name':'Admin'}}]}]"), r.get("channels"));
    }

    @Test
    public void aCredentialHolderGivesItsIdAndNoName() {
        String holder = "{" + config("H1", "Ann") + ",'expand':{'CredentialHolderRefersThumbnailPhotoFile':[{'data':{'streamData':'AAE='}}]}}";
        JsonObject r = read(new CredentialHolderMapper().convert(ok(CredentialHolderEntity.class, holder), new ChannelInfo()));
        // Only the id comes out, as code; the name and the thumbnail file data do not appear.
        assertEquals(json("{'statusCode':200,'statusCodeReason':'OK','code':'H1'}"), r);
    }

    @Test
    public void aDoorGivesItsStateAndLatchOutput() {
        String door = "{'config':{'identifiers':{'id':'D1','name':'Front','description':'Main door'}},'state':" + DOOR_STATE + ",'expand':{" + LATCH + "}}";
        JsonObject r = read(new DoorMapper().convert(ok(DoorEntity.class, door), new DoorInfo()));
        // A door mapped on its own keeps description and calls its latch output latchOutput, where
        // the account report says output.
        assertEquals(json("{'statusCode':200,'statusCodeReason':'OK','id':'D1','name':'Front','description':'Main door',"
                + "'state':{'statusCode':0,'id':'ds','latchState':'locked','doorSense':'closed','forcedOpen':'trouble'},'latchOutput':{'pulseWidth':'500'}}"), r);
    }

    @Test
    public void aDoorStateFillsTheGivenInfo() {
        JsonObject r = read(new DoorStateMapper().convert(ok(DoorState.class, DOOR_STATE), new DoorStateInfo()));
        // Mapped alone, the state takes the reply's 200 and OK, with its own fields beside them at
        // the top level.
        assertEquals(json("{'statusCode':200,'statusCodeReason':'OK','id':'ds','latchState':'locked','doorSense':'closed','forcedOpen':'trouble'}"), r);
    }
}
