/*
 * Converts proxy entities for accounts, cameras, doors, credential holders, credentials and clips
 * into the local model objects. It does this by expanding each entity's named relations and
 * copying identifier and state fields. Each public getter calls a static expand helper with a
 * relation-name constant and a type resolved from the shared converter, then maps the returned
 * list. Higher-level getters compose lower ones: getOwnedDoors and getCameraMonitoredDoors call
 * the peripheral and latch-output getters for each door, getOwnedCameras calls the recorder and
 * monitored-door getters for each camera, and getSubAccounts calls the contact and site getters
 * for each account. Most list getters return null when the expansion yields null and an empty list
 * when it yields no entries; getMonitoringCameras returns an empty list in both cases.
 */
package com.talnero;

import com.dorderix.types.EntityKind;
import com.dorderix.types.EntityTypeResolver;
import com.util.comparators.CameraComparator;
import com.util.comparators.CameraStateComparator;
import com.util.comparators.DoorComparator;
import com.util.comparators.DoorStateComparator;
import com.honeywell.model.details.Address;
import com.honeywell.model.details.CameraStatus;
import com.honeywell.model.details.DoorStatus;
import com.honeywell.model.details.SiteLocation;
import com.honeywell.model.entities.Account;
import com.honeywell.model.entities.Channel;
import com.honeywell.model.entities.ChannelDetail;
import com.honeywell.model.entities.MonitoredDoor;
import com.honeywell.model.entities.MonitoringCamera;
import com.honeywell.model.entities.Output;
import com.honeywell.model.entities.Peripheral;
import com.honeywell.model.entities.Permission;
import com.honeywell.model.entities.Photo;
import com.honeywell.model.entities.Record;
import com.honeywell.model.entities.Recorder;
import com.honeywell.model.entities.Report;
import com.honeywell.model.entities.Schedule;
import com.honeywell.model.entities.Settings;
import com.honeywell.model.entities.Summary;

import java.util.ArrayList;
import java.util.Collections;

import proxy.honeywell.security.isom.IsomAddress;
import proxy.honeywell.security.isom.IsomLocation;
import proxy.honeywell.security.isom.accounts.AccountEntity;
import proxy.honeywell.security.isom.accounts.AccountEntity_IsomAccounts_eExtension;
import proxy.honeywell.security.isom.accounts.AccountIdentifiers;
import proxy.honeywell.security.isom.cameras.CameraConfig;
import proxy.honeywell.security.isom.cameras.CameraEntity;
import proxy.honeywell.security.isom.cameras.CameraEntity_Cameras_eExtension;
import proxy.honeywell.security.isom.cameras.CameraIdentifiers;
import proxy.honeywell.security.isom.cameras.CameraState;
import proxy.honeywell.security.isom.cameras.CameraTroubles;
import proxy.honeywell.security.isom.clips.ClipConfig;
import proxy.honeywell.security.isom.clips.ClipConfig_Clips_eExtension;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntity;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntity_IsomCredentialHolders_eExtension;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderIdentifiers;
import proxy.honeywell.security.isom.credentials.CredentialConfig;
import proxy.honeywell.security.isom.credentials.CredentialEntity;
import proxy.honeywell.security.isom.credentials.CredentialEntity_IsomCredentials_eExtension;
import proxy.honeywell.security.isom.doors.DoorEntity;
import proxy.honeywell.security.isom.doors.DoorEntity_IsomDoors_eExtension;
import proxy.honeywell.security.isom.doors.DoorIdentifiers;
import proxy.honeywell.security.isom.doors.DoorState;
import proxy.honeywell.security.isom.files.FileEntity;
import proxy.honeywell.security.isom.outputs.OutputEntity;
import proxy.honeywell.security.isom.peripheral.PeripheralEntity;
import proxy.honeywell.security.isom.permissions.PermissionEntity;
import proxy.honeywell.security.isom.recorders.RecorderEntity;
import proxy.honeywell.security.isom.sites.SiteEntity;
import proxy.honeywell.security.isom.sites.SiteIdentifiers;

public class EntityMapper {
	/**
	 * Resolves an EntityKind to the type argument each expand call needs; every getter in this
	 * class shares this one instance.
	 */
	private EntityTypeResolver converter=new EntityTypeResolver();
	private EventMapper eventMapper = new EventMapper();
	
	/**
	 * Relation names handed to the expand helpers as their second argument; each string selects
	 * which relation of the source entity is read.
	 */
	private static final String SITE_NAME="AccountAssociatedWithSite";
	private static final String SUBACCOUNTS_NAME="AccountOwnsAccount";
	private static final String OWNED_CAMERA_NAME="AccountOwnsCamera";
	private static final String OWNED_DOOR_NAME="AccountOwnsDoor";
	private static final String MONITORED_DOORS_NAME="CameraMonitorsDoor";
	private static final String DOOR_PERIPHERAL_NAME="DeviceAssignedToPeripheral";
	private static final String MONITORING_CAMS_NAME="DoorMonitoredByCamera";
	private static final String DOOR_OUTPUT_NAME="DoorLatchIsOutput";
	private static final String OWNER_CONTACTS_NAME="AccountOwnedByCredentialHolder";
	private static final String OWNER_ACCOUNTS_NAME="AccountOwnedByAccount";
	private static final String OWNER_PHOTO_NAME="CredentialHolderRefersThumbnailPhotoFile";
	private static final String ASSIGNED_CREDENTIAL_NAME="CredentialHolderAssignedCredential";
	private static final String ASSIGNED_PERMISSION_NAME="CredentialAssignedPermission";
	private static final String CAMERA_RECORDER_NAME="CameraRecordedByRecorder";
	
	/**
	 * Returns a Photo in every case. Its data is set from the first thumbnail file only when the
	 * expansion yields at least one file; otherwise the Photo stays empty.
	 */
	public Photo getCredentialHolderPhoto(CredentialHolderEntity aContact){
		Photo holderPhoto;
		
		ArrayList<FileEntity> fileEntity=CredentialHolderEntity_IsomCredentialHolders_eExtension.GetExpandAttributeForCredentialHolderRefersThumbnailPhotoFile(aContact, OWNER_PHOTO_NAME, converter.resolveType(EntityKind.FILE_ENTITY));

		holderPhoto=new Photo();
		if(fileEntity!=null&&fileEntity.size()>0){
			FileEntity photoFile=fileEntity.get(0);
			// Only the first file is read even if several are returned, and that file is expected
			// to carry a data object.
			holderPhoto.setData(photoFile.getdata().getstreamData());
		}
		
		return holderPhoto;	
	}

	/**
	 * Copies contact numbers and e-mail addresses from the account's credential holders into one
	 * Channel. Every holder writes the same four fields, so with holders A then B the Channel ends
	 * up with B's values. With no holders or a null expansion, the Channel is returned empty.
	 */
	public Channel getAccountOwnerContacts(AccountEntity anAccount){
		Channel contacts;
		ArrayList<CredentialHolderEntity> ownerEntity=AccountEntity_IsomAccounts_eExtension.GetExpandAttributeForAccountOwnedByCredentialHolder(anAccount, OWNER_CONTACTS_NAME, converter.resolveType(EntityKind.CREDENTIAL_HOLDER_ENTITY));
		contacts=new Channel();
		if(ownerEntity!=null){
			for (int index=0;index<ownerEntity.size();index++) {
				CredentialHolderEntity contactPerson=ownerEntity.get(index);
				
				CredentialHolderIdentifiers identifiers=contactPerson.getconfig().getidentifiers();
				contacts.setAlternateContactNo(identifiers.getalternateContactNo());
				contacts.setAlternateEmailId(identifiers.getalternateEmailId());
				contacts.setContactNo(identifiers.getcontactNo());
				contacts.setEmailId(identifiers.getemailId());
			}
		}
		
		return contacts;
	}

	/**
	 * Returns null when the expansion yields null and an empty list when it yields no accounts, so
	 * callers can tell a missing relation from an empty one. Each account is reduced to a Record
	 * holding its id, name and description.
	 */
	public ArrayList<Record> getOwnerAccounts(AccountEntity anAccount){
		ArrayList<Record> ownerAccounts;
		ArrayList<AccountEntity> owners=AccountEntity_IsomAccounts_eExtension.GetExpandAttributeForAccountOwnsAccount(anAccount,OWNER_ACCOUNTS_NAME, converter.resolveType(EntityKind.ACCOUNT_ENTITY));
		
		ownerAccounts=(owners==null?null:new ArrayList<Record>());
		// The null test in the loop condition stops the loop at once when owners is null, so add
		// is never called on the null ownerAccounts.
		for (int index=0;owners!=null&&index<owners.size();index++) {
			Record ownerAccount=new Record();
			
			AccountIdentifiers identifiers=owners.get(index).getconfig().getidentifiers();
				ownerAccount.setId(identifiers.getid());
				ownerAccount.setName(identifiers.getname());
				ownerAccount.setDescription(identifiers.getdescription());
			ownerAccounts.add(ownerAccount);
		}
		
		return ownerAccounts;		
	}

	/**
	 * Same null-versus-empty rule as getOwnerAccounts. Each sub-account also gets its owner
	 * contacts and site, which costs two more relation expansions per account.
	 */
	public ArrayList<Account> getSubAccounts(AccountEntity anAccount){
		ArrayList<Account> subAccounts;
		ArrayList<AccountEntity> accounts=AccountEntity_IsomAccounts_eExtension.GetExpandAttributeForAccountOwnsAccount(anAccount,SUBACCOUNTS_NAME, converter.resolveType(EntityKind.ACCOUNT_ENTITY));
		
		subAccounts=(accounts==null?null:new ArrayList<Account>());
		for (int index=0;accounts!=null&&index<accounts.size();index++) {
			Account subAccount=new Account();
			AccountEntity entity = accounts.get(index);
			AccountIdentifiers identifiers=entity.getconfig().getidentifiers();
				subAccount.setId(identifiers.getid());
				subAccount.setName(identifiers.getname());
				subAccount.setDescription(identifiers.getdescription());
				subAccount.setContacts(getAccountOwnerContacts(entity));
				subAccount.setSite(getAccountSite(entity));
			subAccounts.add(subAccount);
		}
		
		return subAccounts;		
	}

	/**
	 * Returns null on a null expansion and an empty Summary when the list is empty. Otherwise it
	 * returns a Summary whose location comes from the first site only.
	 */
	public Summary getAccountSite(AccountEntity anAccount){
		Summary siteSummary;
		ArrayList<SiteEntity> entities=AccountEntity_IsomAccounts_eExtension.GetExpandAttributeForAccountOwnsSite(anAccount,SITE_NAME, converter.resolveType(EntityKind.SITE_ENTITY));
		siteSummary=(entities==null?null:new Summary());
		if(entities!=null && entities.size()>=1){
			SiteEntity entity=entities.get(0);
			// toSiteLocation may return null, in which case the Summary's location is set to null.
			SiteLocation location=toSiteLocation(entity.getconfig().getidentifiers());

			siteSummary.setLocation(location);
		}
		
		return siteSummary;		
	}
	
	/**
	 * Follows the same pattern as getAccountSite: null, an empty Output, or an Output carrying the
	 * first output entity's pulse width.
	 */
	public Output getDoorLatchOutput(DoorEntity aDoor){
		Output latchOutput;
		ArrayList<OutputEntity> rawLatchConfig=DoorEntity_IsomDoors_eExtension.GetExpandAttributeForDoorLatchIsOutput(aDoor,DOOR_OUTPUT_NAME, converter.resolveType(EntityKind.OUTPUT_ENTITY));
		latchOutput=(rawLatchConfig==null?null:new Output());
		if(rawLatchConfig!=null && rawLatchConfig.size()>=1){
			OutputEntity latchOutpEntity=rawLatchConfig.get(0);
			
			// Walks from the config through the release pattern to the custom template; each level
			// is expected to be non-null.
			latchOutput.setPulseWidth(latchOutpEntity.getconfig().getoutputReleasePattern().getcustomTemplate().getpulseWidth());
		}
		return latchOutput;
	}

	/**
	 * Builds a Schedule for each owned camera with its identifiers, mapped state, recorders and
	 * monitored doors, then sorts the list with CameraComparator. Each camera adds two expansions,
	 * and each door it monitors adds two more (peripheral and latch output).
	 */
	public ArrayList<Schedule> getOwnedCameras(AccountEntity anAccount){
		ArrayList<Schedule> cameras;
		ArrayList<CameraEntity> rawCameras=AccountEntity_IsomAccounts_eExtension.GetExpandAttributeForAccountOwnsCamera(anAccount,OWNED_CAMERA_NAME, converter.resolveType(EntityKind.CAMERA_ENTITY));
		cameras=(rawCameras==null?null:new ArrayList<Schedule>());

		for (int index=0; rawCameras!=null&&index<rawCameras.size();index++) {
			CameraEntity rawCamera=rawCameras.get(index);
			Schedule camera=new Schedule();
				CameraConfig config=rawCamera.getconfig();
				CameraIdentifiers identifiers=config.getidentifiers();
				camera.setId(identifiers.getid());
				camera.setName(identifiers.getname());
				camera.setDescription(identifiers.getdescription());
				
				CameraState state=rawCamera.getstate();
				camera.setState(toCameraState(state));
				
				camera.setRecorders(getCameraRecorders(rawCamera));
				camera.setMonitoredDoors(getCameraMonitoredDoors(rawCamera));
			cameras.add(camera);
		}
		// Sorting is guarded because cameras is null when the expansion returned null.
		if(cameras!=null)
			Collections.sort(cameras,new CameraComparator());
		
		return cameras;
		
	}

	/**
	 * Builds a Report for each owned door with its identifiers, status, peripheral, monitoring
	 * cameras and latch output, then sorts the list with DoorComparator. Each door therefore costs
	 * three further expansions.
	 */
	public ArrayList<Report> getOwnedDoors(AccountEntity anAccount){
		ArrayList<Report> doors;
		ArrayList<DoorEntity> rawDoors=AccountEntity_IsomAccounts_eExtension.GetExpandAttributeForAccountOwnsDoor(anAccount,OWNED_DOOR_NAME, converter.resolveType(EntityKind.DOOR_ENTITY));
		doors=(rawDoors==null?null:new ArrayList<Report>());
		for (int index=0;rawDoors!=null&&index<rawDoors.size();index++) {
			DoorEntity rawDoor=rawDoors.get(index);
			Report door=new Report();
				DoorIdentifiers identifiers=rawDoor.getconfig().getidentifiers();
				door.setId(identifiers.getid());
				door.setName(identifiers.getname());
				door.setDescription(identifiers.getdescription());
				
				DoorState state=rawDoor.getstate();
				door.setStatus(toDoorState(state,new DoorStatus()));
				
				door.setPeripheral(getDoorPeripheral(rawDoor));
				
					door.setMonitoringCameras(getMonitoringCameras(rawDoor));

				Output latchOutput=getDoorLatchOutput(rawDoor);
				door.setOutput(latchOutput);

			doors.add(door);
		}
		if(doors!=null)
			Collections.sort(doors,new DoorComparator());
		
		return doors;
	}

	/**
	 * Only the first peripheral is used.
	 */
	public Peripheral getDoorPeripheral(DoorEntity aDoor){
		Peripheral peripheral;
		ArrayList<PeripheralEntity> rawPeripheral=DoorEntity_IsomDoors_eExtension.GetExpandAttributeForDeviceAssignedToPeripheral(aDoor,DOOR_PERIPHERAL_NAME, converter.resolveType(EntityKind.PERIPHERAl_ENTITY));
		// Returns null on a null expansion and an empty Peripheral on an empty list.
		peripheral=(rawPeripheral==null?null:new Peripheral());
		if(rawPeripheral!=null && rawPeripheral.size()>=1){
			PeripheralEntity peripheralEntity=rawPeripheral.get(0);
					
			// Takes the first entry of the comm-state list; an empty list here would throw
			// IndexOutOfBoundsException.
			peripheral.setCommState(peripheralEntity.getstate().getcommState().getstate().get(0));
		}
		return peripheral;
	}
	
	/**
	 * Unlike the other list getters, this one starts from an empty list and never returns null: a
	 * null expansion and an empty one both give an empty list. Results are sorted with
	 * CameraStateComparator.
	 */
	public ArrayList<MonitoringCamera> getMonitoringCameras(DoorEntity aDoor){
		ArrayList<MonitoringCamera> monitoredCams=new ArrayList<MonitoringCamera>();
		ArrayList<CameraEntity> rawCams=DoorEntity_IsomDoors_eExtension.GetExpandAttributeForDoorMonitoredByCamera(aDoor, MONITORING_CAMS_NAME, converter.resolveType(EntityKind.CAMERA_ENTITY));
		MonitoringCamera monitoredCam;
		CameraConfig config;
		CameraIdentifiers identifiers;
		CameraState cameraState;
		
		// The unbraced if governs the whole for loop, skipping it when rawCams is null.
		if(rawCams!=null)
		for (int index = 0; index < rawCams.size(); index++) {
			CameraEntity rawCam=rawCams.get(index);
			monitoredCam=new MonitoringCamera();
				config=rawCam.getconfig();
				identifiers=config.getidentifiers();
					monitoredCam.setId(identifiers.getid());
					monitoredCam.setName(identifiers.getname());
					monitoredCam.setDescription(identifiers.getdescription());
				cameraState=rawCam.getstate();
					monitoredCam.setState(toCameraState(cameraState));
			monitoredCams.add(monitoredCam);
		}
		if(monitoredCams!=null)
			Collections.sort(monitoredCams, new CameraStateComparator());
		return monitoredCams;
	}
	
	/**
	 * The list created here is kept only when the expansion is non-null; otherwise null is
	 * returned. Each Recorder carries only the recorder id.
	 */
	public ArrayList<Recorder> getCameraRecorders(CameraEntity aCamera){
		ArrayList<Recorder> camRecorders=new ArrayList<Recorder>();
		ArrayList<RecorderEntity> rawCamRecorders=CameraEntity_Cameras_eExtension.GetExpandAttributeForCameraRecordedByRecorder(aCamera, CAMERA_RECORDER_NAME, converter.resolveType(EntityKind.RECORD_ENTITY));

		camRecorders=(rawCamRecorders==null?null:camRecorders);
		for (int index = 0; rawCamRecorders!=null&&index < rawCamRecorders.size(); index++) {
			RecorderEntity recorderEntity=rawCamRecorders.get(index);
			Recorder camRecorder=new Recorder();
			camRecorder.setId(recorderEntity.getconfig().getidentifiers().getid());
			camRecorders.add(camRecorder);
		}

		return camRecorders;
	}
	
	/**
	 * Always returns a Settings. When several cameras are associated, each overwrites the fields,
	 * so the last camera's description, id and name remain. The relation name here is a literal
	 * rather than one of the constants.
	 */
	public Settings getClipCameras(ClipConfig aClip){
		Settings clipCam=new Settings();
		ArrayList<CameraConfig> rawRelatedCameras=ClipConfig_Clips_eExtension.GetExpandAttributeForClipAssociatedWithCamera(aClip, "ClipAssociatedWithCamera", converter.resolveType(EntityKind.CAMERA_CONFIG));
		CameraIdentifiers idents;
		if(rawRelatedCameras!=null)
			for (int index=0;index<rawRelatedCameras.size();index++) {
				idents=rawRelatedCameras.get(index).getidentifiers();
					clipCam.setDescription(idents.getdescription());
					clipCam.setId(idents.getid());
					clipCam.setName(idents.getname());
			}
	return clipCam;
	}
	
	/**
	 * Returns null on a null expansion. Otherwise it returns one MonitoredDoor per door, carrying
	 * its identifiers, status, peripheral and latch output, sorted with DoorStateComparator.
	 */
	public ArrayList<MonitoredDoor> getCameraMonitoredDoors(CameraEntity aCamera){
		ArrayList<MonitoredDoor> monitoredDoors=new ArrayList<MonitoredDoor>();
		ArrayList<DoorEntity> doors=CameraEntity_Cameras_eExtension.GetExpandAttributeForCameraMonitorsDoor(aCamera, MONITORED_DOORS_NAME, converter.resolveType(EntityKind.DOOR_ENTITY));
		monitoredDoors=(doors==null?null:monitoredDoors);
		// The bound becomes 0 when doors is null, so get is never called on a null list.
		for (int index = 0; index < (doors==null?0:doors.size()); index++) {
			DoorEntity rawDoor=doors.get(index);
			MonitoredDoor monitoredDoor=new MonitoredDoor();
				DoorIdentifiers identifiers=rawDoor.getconfig().getidentifiers();
					monitoredDoor.setId(identifiers.getid());
					monitoredDoor.setName(identifiers.getname());
					monitoredDoor.setDescription(identifiers.getdescription());
				DoorState state=rawDoor.getstate();
					monitoredDoor.setState(toDoorState(state,new DoorStatus()));
				// Each monitored door costs two further expansions, peripheral then latch output.
				Peripheral peripheral=getDoorPeripheral(rawDoor);
					monitoredDoor.setPeripheral(peripheral);
				Output latchOutput=getDoorLatchOutput(rawDoor);
					monitoredDoor.setOutput(latchOutput);
			monitoredDoors.add(monitoredDoor);
		}
		if(monitoredDoors!=null)
			Collections.sort(monitoredDoors,new DoorStateComparator());
		return monitoredDoors;
	}
	
	//CredentialHolder Entity
		public ArrayList<ChannelDetail> getCredentialAssignments(CredentialHolderEntity aContact){
			// Returns null on a null expansion; otherwise one ChannelDetail per credential with
			// its card, id, enable state and first permission.
			ArrayList<ChannelDetail> credentialAssignments=null;
			ArrayList<CredentialEntity> assignedCredentials=CredentialHolderEntity_IsomCredentialHolders_eExtension.GetExpandAttributeForCredentialHolderAssignedCredential(aContact, ASSIGNED_CREDENTIAL_NAME, converter.resolveType(EntityKind.CREDENTIAL_ENTITY));

			credentialAssignments=(assignedCredentials==null?null:new ArrayList<ChannelDetail>());
			if(assignedCredentials!=null)
			for (int index = 0; index < assignedCredentials.size(); index++) {
				CredentialEntity assignedCredEntity=assignedCredentials.get(index);
				CredentialConfig config=assignedCredEntity.getconfig();
				ChannelDetail assignedCredentialEntry=new ChannelDetail();
				assignedCredentialEntry.setCard(config.getauthFactor().getcard());
				assignedCredentialEntry.setId(config.getidentifiers().getid());
				// Expects the credential state and its enableState to be present.
				assignedCredentialEntry.setEnabled(assignedCredEntity.getstate().getenableState().getstate());

				// Runs one permission expansion per credential.
				Permission permission=getCredentialPermission(assignedCredEntity);
				assignedCredentialEntry.setPermission(permission);
								
				credentialAssignments.add(assignedCredentialEntry);
			}
			return credentialAssignments;
		}
	
	/**
	 * Always returns a Permission. Only the first assigned permission's name is copied, and with
	 * none assigned the Permission stays empty.
	 */
	public Permission getCredentialPermission(CredentialEntity aCred){
		Permission credPermission=new Permission();
		ArrayList<PermissionEntity> assignedPermissions=CredentialEntity_IsomCredentials_eExtension.GetExpandAttributeForCredentialAssignedPermission(aCred, ASSIGNED_PERMISSION_NAME, converter.resolveType(EntityKind.PERMISSION_CONFIG));
		
		if(assignedPermissions!=null && assignedPermissions.size()>0){
			PermissionEntity permitEntity=assignedPermissions.get(0);

				credPermission.setName(permitEntity.getconfig().getidentifiers().getname());
		}
		
		return credPermission;
	}
	
	
	
	
	/**
	 * Copies the id, the recording flag, and the enum constant names of video format, video loss
	 * and omit state. Every nested object must be non-null or a NullPointerException follows.
	 */
	private CameraStatus toCameraState(CameraState aCamState){
		CameraStatus camState=new CameraStatus();
			camState.setId(aCamState.getid());
		CameraTroubles trouble=aCamState.getactiveTroubles();
			camState.setVideoFormat(trouble.getvideoFormat().name());
			camState.setVideoLoss(trouble.getvideoLoss().name());
			camState.setRecording(aCamState.getrecordingState().getenable());
			camState.setOmitState(aCamState.getomitState().getstate().name());
		
			return camState;
	}
	
	/**
	 * Fills the caller's DoorStatus instead of creating one and returns that same instance, so a
	 * caller may pass an existing object to update it.
	 */
	public DoorStatus toDoorState(DoorState aDoorState,DoorStatus doorStatus){
			doorStatus.setId(aDoorState.getid());
			doorStatus.setLatchState(aDoorState.getlatchState().getstate());
			doorStatus.setDoorSense(aDoorState.getdoorSenseState().getstate());
			// Forced-open is stored as the enum constant name.
			doorStatus.setForcedOpen(aDoorState.getactiveTroubles().getdoorForcedOpen().name());
		return doorStatus;
	}

	/**
	 * Returns null when the location or its address is missing; otherwise a SiteLocation with the
	 * address fields plus latitude and longitude. Example: a location with coordinates but no
	 * address gives null, so its coordinates are dropped.
	 */
	public SiteLocation toSiteLocation(SiteIdentifiers identifiers){
		SiteLocation siteLocation=null;
		{
			IsomLocation isomLocation = identifiers.getlocation();
			Address address;
			if(isomLocation==null || isomLocation.getaddress()==null){
				siteLocation=null;
			} else {
				IsomAddress isomAddress=isomLocation.getaddress();
				siteLocation=new SiteLocation();
				if(isomAddress!=null){
					address=new Address();
						address.setLine1(isomAddress.getaddressLine1());
						address.setCity(isomAddress.getcity());
						// pinCode is stored as the postal code.
						address.setPostalCode(isomAddress.getpinCode());
						address.setState(isomAddress.getstate());
						address.setRegion(isomAddress.getregion());
						address.setStreet(isomAddress.getstreet());
					siteLocation.setAddress(address);
				}
				siteLocation.setLatitude(isomLocation.getlatitude());
				siteLocation.setLongitude(isomLocation.getlongitude());
			}
		}
		return siteLocation;
	}
	
	
	
}
