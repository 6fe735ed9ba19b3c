/*
 * BaseEntity aggregate for a report: a Channel, lists of Record, Schedule and Report entities, a
 * Summary, and name, date and note strings. Every setter simply assigns, so the lists are held by
 * reference and shared with whoever passed them in, and any part never set stays null.
 */
package com.honeywell.report;

import com.honeywell.model.base.BaseEntity;
import com.honeywell.model.entities.Channel;
import com.honeywell.model.entities.Record;
import com.honeywell.model.entities.Report;
import com.honeywell.model.entities.Schedule;
import com.honeywell.model.entities.Summary;

import java.util.ArrayList;

public class ReportEntry extends BaseEntity
{
    private Channel channel;
    private ArrayList<Record> records;
    private ArrayList<Schedule> schedules;
    private ArrayList<Report> reports;
    private Summary summary;
    private String reportName;
    /**
     * Held as a plain string; no date type or format is enforced.
     */
    private String reportDate;
    private String reportNote;
    
    public void setRecords(ArrayList<Record> records) {
        this.records = records;
    }
    public void setReportName(String reportName) {
        this.reportName = reportName;
    }
    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }
    public void setReportNote(String reportNote) {
        this.reportNote = reportNote;
    }
    public void setChannel(Channel channel) {
        this.channel = channel;
    }
    public void setSchedules(ArrayList<Schedule> schedules) {
        this.schedules = schedules;
    }
    public void setSummary(Summary summary) {
        this.summary = summary;
    }
    public void setReports(ArrayList<Report> reports) {
        this.reports = reports;
    }
    
}
