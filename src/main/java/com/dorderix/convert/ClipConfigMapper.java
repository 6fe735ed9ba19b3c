/*
 * Builds a RecordingDetailList from a clip configuration list response, filling the
 * caller-supplied list object and returning it. Status fields are always copied. On code 200, each
 * clip config becomes one RecordingDetail holding its identifiers and times, one tag per relation,
 * one segment per segment config, camera settings from EntityMapper, and five flags taken from the
 * recording type.
 */
package com.dorderix.convert;

import honeywell.security.isom.client.runtime.IIsomStatus;

import java.util.ArrayList;

import com.talnero.EntityMapper;
import com.honeywell.recording.RecordingDetail;
import com.honeywell.recording.RecordingDetailList;
import com.honeywell.recording.RecordingFlags;
import com.honeywell.recording.RecordingSegment;
import com.honeywell.recording.RecordingTag;
import proxy.honeywell.security.isom.RecordingSegmentConfig;
import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.clips.ClipConfig;
import proxy.honeywell.security.isom.clips.ClipConfigList;
import proxy.honeywell.security.isom.clips.ClipRelation;

/**
 * It is used to convert object to RecordingDetailList object.
 */
public class ClipConfigMapper {

    public RecordingDetailList convert(IIsomStatus<ResponseStatus, ClipConfigList> isomStatus, RecordingDetailList recordingDetailList) {
        recordingDetailList.setStatusCode(isomStatus.getStatuscode());
        recordingDetailList.setStatusCodeReason(isomStatus.getStatusCodeReason());
        if(isomStatus.getResponseFromClient() != null) {
            recordingDetailList.setClientStatusString(isomStatus.getResponseFromClient().getstatusString());
        }
        if (isomStatus.getStatuscode() == 200) {

            ArrayList<ClipConfig> clipConfigs = isomStatus.getResponseData().getclipConfig();

            ArrayList<RecordingDetail> recordingDetailArrayList = new ArrayList<RecordingDetail>();

            // A null list and a zero-size list both take the else branch, so a 200 response with
            // no clips leaves callers with null details, not an empty list.
            if(clipConfigs !=null && clipConfigs.size() > 0) {

                for (int i = 0; i < clipConfigs.size(); i++) {
                    ClipConfig configs = clipConfigs.get(i);
                    RecordingDetail recordingDetail = new RecordingDetail();
                    recordingDetail.setRecordingId(configs.getidentifiers().getid());
                    // Fields are placed by slot as they stand: the identifier uri is stored as the
                    // title and the clip duration as the location.
                    recordingDetail.setTitle(configs.getidentifiers().geturi());
                    recordingDetail.setLocation(configs.getclipDuration());
                    recordingDetail.setEndTime(configs.getclipEndTime());
                    recordingDetail.setStartTime(configs.getclipStartTime());
                    recordingDetail.setArchived(configs.getisStoredOnRemoteLocation());

                    // The relation and segment lists are iterated without null checks, so each
                    // clip config needs both, even if empty. Each relation becomes one tag keyed
                    // by its entity id, with the name enum's constant name as the value; a
                    // constant X gives the value "X".
                    ArrayList<ClipRelation> relation = clipConfigs.get(i).getrelation();
                    ArrayList<RecordingTag> recordingTags = new ArrayList<RecordingTag>();
                        for (int j = 0; j < relation.size(); j++) {
                            RecordingTag recordingTag = new RecordingTag();
                            recordingTag.setTagKey(relation.get(j).getentityID());
                            recordingTag.setTagValue(relation.get(j).getname().name());
                            recordingTags.add(recordingTag);
                        }

                    ArrayList<RecordingSegment> recordingSegments = new ArrayList<RecordingSegment>();
                    ArrayList<RecordingSegmentConfig> segments = configs.getsegments();
                    // Start and end indexes are copied unchanged, one RecordingSegment per config,
                    // in the same order.
                    for (int j = 0; j < segments.size(); j++) {
                        RecordingSegmentConfig segment = segments.get(j);
                        RecordingSegment recordingSegment = new RecordingSegment();
                        recordingSegment.setSegmentStart(segment.getstartIndex());
                        recordingSegment.setSegmentEnd(segment.getendIndex());
                        recordingSegment.setSegmentType(segment.getrecordingSegmentType());
                        recordingSegments.add(recordingSegment);
                    }
                    recordingDetail.setSegments(recordingSegments);
                    recordingDetail.setTags(recordingTags);
                    // A new EntityMapper is created for every clip; nothing is kept between
                    // iterations.
                    EntityMapper entityMapper = new EntityMapper();
                    recordingDetail.setSettings(entityMapper.getClipCameras(configs));

                    // Each flag takes one recording-type trigger in turn: event to hidden, macro
                    // to starred, scheduled to pinned, user-initiated to enabled, and vmd to
                    // locked. getrecordingType must not return null.
                    RecordingFlags recordingFlags = new RecordingFlags();
                    recordingFlags.setHidden(configs.getrecordingType().geteventTriggered());
                    recordingFlags.setStarred(configs.getrecordingType().getmacroTriggered());
                    recordingFlags.setPinned(configs.getrecordingType().getscheduled());
                    recordingFlags.setEnabled(configs.getrecordingType().getuserInitiated());
                    recordingFlags.setLocked(configs.getrecordingType().getvmdTriggered());
                    recordingDetail.setFlags(recordingFlags);
                    recordingDetailArrayList.add(recordingDetail);

                }
                // Details are replaced only on the 200 path. Other codes leave whatever the
                // passed-in list already held.
                recordingDetailList.setDetails(recordingDetailArrayList);
            }
            else{
                recordingDetailList.setDetails(null);
            }
        }
        return recordingDetailList;
    }
}
