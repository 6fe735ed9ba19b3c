/*
 * Declares the file calls of a controller client. These cover creating, listing, modifying and
 * deleting file configs, reading states and supported events, operations and relations, and moving
 * file data in both directions and to or from a remote endpoint. Every call takes headers and
 * filters and returns an IIsomStatus that pairs a ResponseStatus with a typed result; commands
 * return a bare ResponseStatus as that result.
 */
package honeywell.security.isom.client.interface2;

import honeywell.security.isom.client.runtime.IIsomFilters;
import honeywell.security.isom.client.runtime.IIsomHeaders;
import honeywell.security.isom.client.runtime.IIsomStatus;

import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.files.FileConfig;
import proxy.honeywell.security.isom.files.FileConfigList;
import proxy.honeywell.security.isom.files.FileData;
import proxy.honeywell.security.isom.files.FileDataList;
import proxy.honeywell.security.isom.files.FileEntity;
import proxy.honeywell.security.isom.files.FileEntityList;
import proxy.honeywell.security.isom.files.FileEvents;
import proxy.honeywell.security.isom.files.FileOperations;
import proxy.honeywell.security.isom.files.FileState;
import proxy.honeywell.security.isom.files.FileStateList;
import proxy.honeywell.security.isom.files.FileSupportedRelations;

public interface IFilesControllerProxy {
    public IIsomStatus<ResponseStatus, ResponseStatus> createfile(FileConfig fileConfig, IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, ResponseStatus> deletefile(String id, IIsomHeaders headers, IIsomFilters filters);

    /**
     * Takes a FileData payload for the file with the given id and returns only a status;
     * downloadfile_v0 does the same with a FileDataList.
     */
    public IIsomStatus<ResponseStatus, ResponseStatus> downloadfile(String id, FileData fileData, IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, ResponseStatus> downloadfile_v0(String id, FileDataList fileDataList, IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, ResponseStatus> downloadfilefromremoteendpoint(String id, IIsomHeaders headers, IIsomFilters filters);

    /**
     * Like downloadfile, but addressed to one record of the file through recordId.
     */
    public IIsomStatus<ResponseStatus, ResponseStatus> downloadfilerecord(String id, String recordId, FileData fileData, IIsomHeaders headers, IIsomFilters filters);

    /**
     * List reads take no id, so only the headers and filters select the entries.
     */
    public IIsomStatus<ResponseStatus, FileEntityList> getfileentitylist(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, FileConfigList> getfilelist(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, FileEvents> getfilessupportedevents(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, FileOperations> getfilessupportedoperations(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, FileSupportedRelations> getfilessupportedrelations(IIsomHeaders headers, IIsomFilters filters);

    /**
     * Returns the state of one file by id, while getmultiplefilestates returns a FileStateList
     * without an id.
     */
    public IIsomStatus<ResponseStatus, FileState> getfilestate(String id, IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, FileStateList> getmultiplefilestates(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, ResponseStatus> modifyfiledetails(String id, FileConfig fileConfig, IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, ResponseStatus> syncfiletoremoteendpoint(String id, IIsomHeaders headers, IIsomFilters filters);

    /**
     * Returns the file's data as FileData for the given id; uploadfile_v0 returns a FileDataList
     * instead.
     */
    public IIsomStatus<ResponseStatus, FileData> uploadfile(String id, IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, FileDataList> uploadfile_v0(String id, IIsomHeaders headers, IIsomFilters filters);

    /**
     * Sends a FileEntity for the given id and gets back only a status.
     */
    public IIsomStatus<ResponseStatus, ResponseStatus> uploadfileentity(String id, FileEntity fileEntity, IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, ResponseStatus> uploadfiletoremoteendpoint(String id, IIsomHeaders headers, IIsomFilters filters);
}
