/*
 * Routes a named event to one remote device-management call and returns that call's status. One
 * method switches on the event name. Each branch builds a new controller proxy over the caller's
 * connection parameters, with secure HTTP and JSON, and makes a single request on it. Some
 * branches forward the caller's id and payload. Others send fixed ids or configuration objects
 * built in place. Nothing is kept between calls, so branches do not depend on each other or on
 * call order.
 */
package com.galmeren;

import com.honeywell.request.RequestParams;

import honeywell.security.isom.client.proxycontroller.CellularInterfacesControllerProxy;
import honeywell.security.isom.client.proxycontroller.EventStreamsControllerProxy;
import honeywell.security.isom.client.proxycontroller.FilesControllerProxy;
import honeywell.security.isom.client.proxycontroller.InterfacesControllerProxy;
import honeywell.security.isom.client.proxycontroller.PeripheralsControllerProxy;
import honeywell.security.isom.client.proxycontroller.SystemControllerProxy;
import honeywell.security.isom.client.runtime.DataFormat;
import honeywell.security.isom.client.runtime.IIsomHeaders;
import honeywell.security.isom.client.runtime.IIsomNodeConnectionParameters;
import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.client.runtime.TransportProtocol;
import honeywell.security.isom.common.DataFilter;

import java.util.ArrayList;

import proxy.honeywell.security.isom.devicemgmt.IpAddressingType;
import proxy.honeywell.security.isom.devicemgmt.IpInterfaceAddress;
import proxy.honeywell.security.isom.devices.DeviceOmitType;
import proxy.honeywell.security.isom.files.FileConfig;
import proxy.honeywell.security.isom.files.FileIdentifiers;
import proxy.honeywell.security.isom.interfaces.InterfaceConfig;
import proxy.honeywell.security.isom.interfaces.InterfaceIdentifiers;
import proxy.honeywell.security.isom.interfaces.InterfaceSecMode;
import proxy.honeywell.security.isom.interfaces.InterfaceSecurityConfiguration;
import proxy.honeywell.security.isom.interfaces.InterfaceTestStartType;
import proxy.honeywell.security.isom.interfaces.InterfaceType;
import proxy.honeywell.security.isom.peripheral.PeripheralConfig;
import proxy.honeywell.security.isom.peripheral.PeripheralConfigList;
import proxy.honeywell.security.isom.peripheral.PeripheralIdentifiers;
import proxy.honeywell.security.isom.peripheral.PeripheralVersion;

/**
 * Holds no fields, so instances share no state and one instance can serve any number of calls.
 */
public class EventApiHandler {

    /**
     * Returns the status from whichever proxy call the event name selects, or null if no case
     * matches. The id argument is read only by cases that forward it, and payloadObject only by
     * cases that cast it. Those casts need the type each case expects, or a ClassCastException
     * escapes. The headers and payloadDataFilter arguments are passed unchanged to every proxy
     * call.
     */
    public IIsomStatus<?, ?> dispatchEvent(String eventType, IIsomNodeConnectionParameters connectionParameters, TransportProtocol transportProtocol,

                                            DataFormat format, IIsomHeaders headers, DataFilter payloadDataFilter,Object payloadObject, String id)

    {
        // The name is appended with no separator, so "reboot" prints as "Event API Is
        // Calledreboot".
        System.out.println("Event API Is Called" + eventType);

        // Stays null when eventType matches no case label, and that null is what the method
        // returns.
        IIsomStatus<?, ?> status=null;

        // A switch on a String compares with equals, so matching is exact and case-sensitive:
        // "Reboot" matches nothing and yields null. A null eventType throws NullPointerException
        // here, before any case runs.
        switch(eventType){

            case "eventstream":
                EventStreamsControllerProxy eSCProxy = new EventStreamsControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Pulls event data for the fixed stream id "9"; the caller's id argument is not
                // used in this case.
                status = eSCProxy.pulleventdata("9", headers, payloadDataFilter);
                break;


            case "firmwaresevents":
                PeripheralsControllerProxy peripheralsControllerProxy1 = new PeripheralsControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Lists peripherals with no id or payload, the same request that
                // "validateinsatllercode" and the advanced-tools cases make.
                status = peripheralsControllerProxy1.getperipherallist(headers, payloadDataFilter);
                break;

            case "validateinsatllercode":
                PeripheralsControllerProxy peripheralsControllerProxy = new PeripheralsControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Same request as "firmwaresevents"; the two names differ only in the proxy
                // variable used.
                status = peripheralsControllerProxy.getperipherallist(headers, payloadDataFilter);

                break;

            case "scaneventspoints":
                EventStreamsControllerProxy eCProxy1 = new EventStreamsControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Pulls event data for the fixed stream id "5", not the caller's id.
                status = eCProxy1.pulleventdata("5", headers, payloadDataFilter);
                break;

            case "comtestethernet":
                InterfacesControllerProxy interfacesControllerProxy6 = new InterfacesControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Starts the communication test on all interfaces at once, so no id is needed.
                // "sendAnyMessage" and "commtest" make the same call.
                status = interfacesControllerProxy6.startinterfacecommtestall(headers, payloadDataFilter);
                break;

            case "sendEthernetMessage":

                InterfacesControllerProxy interfacesControllerProxy5 = new InterfacesControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // payloadObject must be an InterfaceTestStartType, and id picks the interface
                // under test.
                status = interfacesControllerProxy5.startinterfacetest(id,(InterfaceTestStartType)payloadObject,headers, payloadDataFilter);

                break;

            case "sendCellularMessage":

                InterfacesControllerProxy interfacesControllerProxy3 = new InterfacesControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Identical to "sendEthernetMessage"; which interface is tested comes only from
                // the id the caller passes.
                status = interfacesControllerProxy3.startinterfacetest(id,(InterfaceTestStartType)payloadObject,headers, payloadDataFilter);

                break;


            case "sendAnyMessage":
                InterfacesControllerProxy interfacesControllerProxy4 = new InterfacesControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Same all-interface test as "comtestethernet"; id and payloadObject are ignored.
                status = interfacesControllerProxy4.startinterfacecommtestall(headers, payloadDataFilter);
                break;

            case "communicatorid":
                SystemControllerProxy systemControllerProxy1 = new SystemControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Reads system details with no arguments beyond headers and filter.
                status = systemControllerProxy1.getsystemdetails(headers, payloadDataFilter);

                break;

            case "finish":
                SystemControllerProxy systemControllerProxy2 = new SystemControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Deletes the session on the remote node. Any later request over the same
                // connection parameters depends on the node's session handling.
                status = systemControllerProxy2.deletesession(headers, payloadDataFilter);
                break;

            case "networkinfo":
                InterfacesControllerProxy interfacesControllerProxy7 = new InterfacesControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Fetches the list of interface entities, not one interface, so id is not used.
                status = interfacesControllerProxy7.getinterfaceentitylist(headers, payloadDataFilter);
                break;

            case "reboot":
                SystemControllerProxy systemControllerProxy = new SystemControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Requests a system reboot; the returned status reports the request, not
                // completion of the reboot.
                status = systemControllerProxy.rebootsystem( headers, payloadDataFilter);
                break;

            case "uploadfirmware":
                FilesControllerProxy fContProxy = new FilesControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Uploads to the fixed file id "12", not the caller's id.
                status = fContProxy.uploadfile("12", headers, payloadDataFilter);

                break;


            case "upload_file_firmware":

            case "upload_file_manifest":

            case "upload_file_panel":
                // The three upload_file names fall through to one body. payloadObject must be a
                // RequestParams or the cast throws ClassCastException. A null payload fails at the
                // first getter below.
                RequestParams fileParams = (RequestParams) payloadObject;

                FilesControllerProxy fControllerProxy = new FilesControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // archive, readOnly and forceUpdate are set false explicitly rather than left at
                // the object's defaults.
                FileConfig fileConfig= new FileConfig();

                fileConfig.setarchive(false);
                fileConfig.setreadOnly(false);
                FileIdentifiers identifiers = new FileIdentifiers();

                // The same file id goes into the identifiers and, on the call below, into the
                // request's id argument, so the two always agree.
                identifiers.setid(fileParams.getFileId());
                fileConfig.setidentifiers(identifiers);
                fileConfig.setforceUpdate(false);
                fileConfig.setfileAccessMethod(fileParams.getFileAccessMethod());
                fileConfig.settype(fileParams.getFileType());
                fileConfig.setsize(fileParams.getFileSize());
                fileConfig.setchecksum(fileParams.getChecksum());

                 // Type, size, checksum and access method all come from the payload. Only the
                 // three flags above are fixed.
                 status = fControllerProxy.modifyfiledetails(fileParams.getFileId(),fileConfig, headers, payloadDataFilter);
                break;

            case "updatekeyfobfirmware":
                FilesControllerProxy fControllerProxy1 = new FilesControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Only the identifiers are set on this config; every other field keeps whatever
                // the FileConfig constructor leaves.
                FileConfig keyFobFileConfig= new FileConfig();

                FileIdentifiers identifiers1 = new FileIdentifiers();

                // "11" is written twice, here and as the call's id argument, and both must be
                // changed together.
                identifiers1.setid("11");
                keyFobFileConfig.setidentifiers(identifiers1);
                // Same fixed id "11" that "updatekeyfob" uploads to and "checkKeyFob" reads state
                // from.
                status = fControllerProxy1.modifyfiledetails("11",keyFobFileConfig, headers, payloadDataFilter);
                break;


            case "updatesensorfirmware":
                FilesControllerProxy fControllerProxy2 = new FilesControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                FileConfig sensorFileConfig= new FileConfig();

                FileIdentifiers identifiers2 = new FileIdentifiers();

                // "10" appears here and on the call below, and matches the id "updatesensor"
                // uploads to.
                identifiers2.setid("10");

                sensorFileConfig.setidentifiers(identifiers2);

                status = fControllerProxy2.modifyfiledetails("10",sensorFileConfig, headers, payloadDataFilter);
                break;


            case "updatesensorfirmwarestop":
                PeripheralsControllerProxy peripheralsControllerProxy2 = new PeripheralsControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Aborts a package update with no id, so this is the same request
                // "updatekeyfobfirmwarestop" sends.
                status = peripheralsControllerProxy2.abortpackageupdate(headers, payloadDataFilter);
                break;



            case "updatekeyfobfirmwarestop":
                PeripheralsControllerProxy peripheralsControllerProxy4 = new PeripheralsControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Same abort call as "updatesensorfirmwarestop"; nothing here names which device's
                // update stops.
                status = peripheralsControllerProxy4.abortpackageupdate(headers, payloadDataFilter);
                break;


            case "updatekeyfobfirmwarestart":
                PeripheralsControllerProxy peripheralsControllerProxy3 = new PeripheralsControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Starts a package update with no id, the same request "updatesensorfirmwarestart"
                // sends.
                status = peripheralsControllerProxy3.startpackageupdate(headers, payloadDataFilter);
                break;



            case "updatesensorfirmwarestart":
                PeripheralsControllerProxy peripheralsControllerProxy5 = new PeripheralsControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Same start call as "updatekeyfobfirmwarestart".
                status = peripheralsControllerProxy5.startpackageupdate(headers, payloadDataFilter);
                break;



            case "updatesensor":
                FilesControllerProxy fileControllerProxy2 = new FilesControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);
                // Uploads to file id "10", the id "updatesensorfirmware" then modifies.
                status = fileControllerProxy2.uploadfile("10", headers, payloadDataFilter);
                break;


            case "updatekeyfob":
                FilesControllerProxy fileControllerProxy1 = new FilesControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Uploads to file id "11", the id "updatekeyfobfirmware" then modifies.
                status = fileControllerProxy1.uploadfile("11", headers, payloadDataFilter);
                break;


            case "commtest":
                InterfacesControllerProxy interfacesControllerProxy2 = new InterfacesControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Third name for the all-interface communication test.
                status = interfacesControllerProxy2.startinterfacecommtestall(headers, payloadDataFilter);
                break;

            case "allevents":
                EventStreamsControllerProxy eventStreamsControllerProxy = new EventStreamsControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Unlike "eventstream" and "scaneventspoints", the stream id here comes from the
                // caller.
                status = eventStreamsControllerProxy.pulleventdata(id, headers, payloadDataFilter);
                break;

            case "installbackupbattery":
                PeripheralsControllerProxy peripheralsControllerProxyBattery = new PeripheralsControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);
                // payloadObject must be a PeripheralConfigList, and the whole list is sent in one
                // modify-all request.
                PeripheralConfigList list1 = (PeripheralConfigList) payloadObject;
                status = peripheralsControllerProxyBattery.modifyallperipheralsdetail(list1, headers, payloadDataFilter);
                break;

            case "installcellular":
                PeripheralsControllerProxy peripheralsControllerProxyCellular = new PeripheralsControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);
                PeripheralConfigList list2 = (PeripheralConfigList) payloadObject;
                // Same request as "installbackupbattery"; only the event name differs.
                status = peripheralsControllerProxyCellular.modifyallperipheralsdetail(list2, headers, payloadDataFilter);
                break;

            case "communicatordefault":
                PeripheralsControllerProxy peripheralsControllerProxyDefault = new PeripheralsControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);
                // Deletes the peripheral whose id the caller passes; payloadObject is ignored.
                status = peripheralsControllerProxyDefault.deleteperipheral(id, headers, payloadDataFilter);

                break;
            case "comtestetherneteventstream":
                EventStreamsControllerProxy eventStreamsControllerProxy1 = new EventStreamsControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Same request as "allevents", again with the caller's stream id.
                status = eventStreamsControllerProxy1.pulleventdata(id, headers, payloadDataFilter);
                break;
            // Both names fall through to one body that lists peripherals.
            case "advancedtoolseventsCellular":
            case "advancedtoolsevents":
                PeripheralsControllerProxy peripheralsControllerProxy6 = new PeripheralsControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                status = peripheralsControllerProxy6.getperipherallist(headers, payloadDataFilter);
                break;
            case "cellularinfo":
                CellularInterfacesControllerProxy cellularInterfacesControllerProxy = new CellularInterfacesControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Reads one cellular interface's details by the caller's id.
                status = cellularInterfacesControllerProxy.getcellularinterfaceentitydetails(id, headers, payloadDataFilter);
                break;
            case "checkAny":
                InterfacesControllerProxy interfacesControllerProxy = new InterfacesControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Reads one interface's details by the caller's id.
                status = interfacesControllerProxy.getinterfacedetails(id, headers, payloadDataFilter);
                break;
            case "checkKeyFob":
                PeripheralsControllerProxy peripheralsControllerProxy7 = new PeripheralsControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Reads peripheral state for the fixed id "11", not the caller's id.
                status = peripheralsControllerProxy7.getperipheralstate("11", headers, payloadDataFilter);
                break;

            case "joinnetwork":
                InterfacesControllerProxy interfacesControllerProxy8 = new InterfacesControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // payloadObject must be a RequestParams. A null payload throws
                // NullPointerException at getNetworkName below.
                RequestParams joinParams = (RequestParams) payloadObject;

                InterfaceConfig joinConfig= new InterfaceConfig();
                // The interface is marked not omitted and typed WiFi before any payload values are
                // applied.
                joinConfig.setomit(DeviceOmitType.unOmit);
                joinConfig.settype(InterfaceType.WiFi);

                InterfaceIdentifiers identifiers3 = new InterfaceIdentifiers();

                // The identifier id is an empty string; the interface actually modified is chosen
                // by the id argument on the request below.
                identifiers3.setid("");

                identifiers3.setname(joinParams.getNetworkName());

                joinConfig.setidentifiers(identifiers3);

                InterfaceSecurityConfiguration interfaceSecurityConfiguration = new InterfaceSecurityConfiguration();

                interfaceSecurityConfiguration.setpassword(joinParams.getPassword());

                // Security type matching is exact and case-sensitive: "WPA 2", "WPA", "open" and
                // "WEP" are accepted. Any other value, such as "WPA2" without the space, leaves
                // securityMode unset. A null value throws NullPointerException at the first
                // equals.
                String security = joinParams.getSecurityType();
                if( security.equals("WPA 2")){
                    interfaceSecurityConfiguration.setsecurityMode(InterfaceSecMode.WPA2_h_Personal);
                }
                else if(security.equals("WPA"))
                {
                    interfaceSecurityConfiguration.setsecurityMode(InterfaceSecMode.WPA_h_Personal);
                }
                else if(security.equals("open"))
                {
                    interfaceSecurityConfiguration.setsecurityMode(InterfaceSecMode.open);
                }
                else if(security.equals("WEP"))
                {
                    interfaceSecurityConfiguration.setsecurityMode(InterfaceSecMode.WEP);
                }


                joinConfig.setsecConfig(interfaceSecurityConfiguration);

                IpInterfaceAddress joinAddress = new IpInterfaceAddress();
                // DHCP is used, so no IP, gateway, mask or DNS fields are filled in.
                joinAddress.setaddressingType(IpAddressingType.DHCP);

                joinConfig.setaddress(joinAddress);

                // Sends the assembled WiFi config for the interface named by id.
                status = interfacesControllerProxy8.modifyinterfacedetails(id,joinConfig, headers, payloadDataFilter);

                break;

            case "savestatic":
                InterfacesControllerProxy interfacesControllerProxy9 = new InterfacesControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);

                // Apart from the address, every value here is fixed and not read from the payload:
                // WiFi type, empty id and name, empty password and WPA2 personal mode.
                InterfaceConfig staticConfig= new InterfaceConfig();
                staticConfig.setomit(DeviceOmitType.unOmit);
                staticConfig.settype(InterfaceType.WiFi);

                InterfaceIdentifiers identifiers4 = new InterfaceIdentifiers();

                identifiers4.setid("");

                identifiers4.setname("");

                staticConfig.setidentifiers(identifiers4);

                InterfaceSecurityConfiguration interfaceSecurityConfiguration1 = new InterfaceSecurityConfiguration();

                interfaceSecurityConfiguration1.setpassword("");

                interfaceSecurityConfiguration1.setsecurityMode(InterfaceSecMode.WPA2_h_Personal);


                staticConfig.setsecConfig(interfaceSecurityConfiguration1);


                // The cast still fails with ClassCastException if payloadObject is some other
                // non-null type.
                RequestParams staticParams = (RequestParams) payloadObject;

                // Prints through RequestParams' toString, or "savestaticnull" when the payload is
                // null.
                System.out.println("savestatic" + staticParams);

                IpInterfaceAddress staticAddress = new IpInterfaceAddress();
                staticAddress.setaddressingType(IpAddressingType.Static);

                // A null payload is tolerated here, unlike the other RequestParams cases. The
                // address then carries only the Static addressing type. Each address field is
                // copied only when non-null, so missing values stay unset rather than being sent
                // as null.
                if (staticParams != null) {
                    // Each getter value is concatenated, so an absent field prints as the text
                    // "null".
                    System.out.println("ipaddress" + staticParams.getIpAddress() + "getdefaultgateway" + staticParams.getDefaultGateway() + "getsubnetmask" + staticParams.getSubnetMask() + "getdnsserveraddress" + staticParams.getDnsServerAddress());

                    if (staticParams.getIpAddress() != null) {
                        staticAddress.setipAddress(staticParams.getIpAddress());
                    }
                    if (staticParams.getDefaultGateway() != null) {
                        staticAddress.setdefaultGateway(staticParams.getDefaultGateway());
                    }
                    if (staticParams.getSubnetMask() != null) {
                        // The subnet mask is stored in the ipMask field, and the DNS address below
                        // goes to primaryDns only.
                        staticAddress.setipMask(staticParams.getSubnetMask());
                    }
                    if (staticParams.getDnsServerAddress() != null) {
                        staticAddress.setprimaryDns(staticParams.getDnsServerAddress());
                    }
                }
                staticConfig.setaddress(staticAddress);

                // Sends the static config for the interface named by id, with whichever address
                // fields were present.
                status = interfacesControllerProxy9.modifyinterfacedetails(id,staticConfig, headers, payloadDataFilter);

                break;

            case "pinnumber":
                PeripheralsControllerProxy peripheralsControllerProxy8 = new PeripheralsControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);


                // Every value in this config is fixed; payloadObject is not read, and only id
                // varies between calls.
                PeripheralConfig peripheralConfig= new PeripheralConfig();

                PeripheralIdentifiers peripheralIdentifiers = new PeripheralIdentifiers();
                peripheralIdentifiers.setname("MobileApp");
                peripheralConfig.setoldModelName("MobileApp");
                // Four fixed "number-name" strings are sent as the vendor name list.
                ArrayList<String> venderNameId = new ArrayList<>();
                venderNameId.add("1-Apple");
                venderNameId.add("2-Nexus");
                venderNameId.add("3-Samsung");
                venderNameId.add("4-Sony");

                peripheralConfig.set_vendorName_id(venderNameId);

                PeripheralVersion peripheralVersion = new PeripheralVersion();
                peripheralVersion.sethardware("MobileAppHardware");
                peripheralVersion.setswPackage("MobileAppSoftwareDetails");

                peripheralConfig.setversions(peripheralVersion);

                peripheralConfig.setidentifiers(peripheralIdentifiers);

                // Modifies the peripheral named by the caller's id with the fixed config built
                // above.
                status = peripheralsControllerProxy8.modifyperipheraldetails(id,peripheralConfig, headers, payloadDataFilter);
                break;

            case "manualjoin":
                InterfacesControllerProxy interfacesControllerProxy10 = new InterfacesControllerProxy(connectionParameters,
                        TransportProtocol.SECURE_HTTP, DataFormat.JSON);
                // payloadObject must be a RequestParams. A null payload throws
                // NullPointerException at getNetworkName below.
                RequestParams manualJoinParams = (RequestParams) payloadObject;

                InterfaceConfig manualJoinConfig= new InterfaceConfig();

                InterfaceIdentifiers identifiers5 = new InterfaceIdentifiers();

                identifiers5.setid("");

                identifiers5.setname(manualJoinParams.getNetworkName());

                manualJoinConfig.setidentifiers(identifiers5);

                InterfaceSecurityConfiguration manualJoinSecurity = new InterfaceSecurityConfiguration();

                manualJoinSecurity.setpassword(manualJoinParams.getPassword());
                // The accepted strings differ from "joinnetwork". "WPA/WPA2" maps to WPA personal,
                // "WPA2" to WPA2 personal, and "WEP" must match exactly. "Open" matches in any
                // case, so "open" and "OPEN" both select open mode. Anything else, such as "WPA
                // 2", leaves the mode unset, and null throws NullPointerException.
                String security1 = manualJoinParams.getSecurityType();

                if(security1.equals("WPA/WPA2")){
                    manualJoinSecurity.setsecurityMode(InterfaceSecMode.WPA_h_Personal);

                }

                else if(security1.equals("WPA2"))
                {

                    manualJoinSecurity.setsecurityMode(InterfaceSecMode.WPA2_h_Personal);

                }


                else if(security1.equalsIgnoreCase("Open"))
                {

                    manualJoinSecurity.setsecurityMode(InterfaceSecMode.open);
                }

                else if(security1.equals("WEP"))
                {

                    manualJoinSecurity.setsecurityMode(InterfaceSecMode.WEP);
                }

               manualJoinConfig.setsecConfig(manualJoinSecurity);
                manualJoinConfig.setomit(DeviceOmitType.unOmit);
                manualJoinConfig.settype(InterfaceType.WiFi);

                IpInterfaceAddress manualJoinAddress = new IpInterfaceAddress();
                // DHCP addressing, as in "joinnetwork", so no static address fields are sent.
                manualJoinAddress.setaddressingType(IpAddressingType.DHCP);

                manualJoinConfig.setaddress(manualJoinAddress);

                // Sends the config for the interface named by id.
                status = interfacesControllerProxy10.modifyinterfacedetails(id,manualJoinConfig, headers, payloadDataFilter);

                break;

        }
        // Returns the proxy's status typed with wildcards, so callers must know which event they
        // sent to interpret it. The value is null after an unmatched name.
        return status;

    }
}
