/*
 * Typed readers for two named system-config extensions, Linux settings and communicator settings.
 */
package proxy.honeywell.security.isom.system;

import honeywell.security.isom.common.IsomExtension;

/**
 * Reads the named extension of the SystemConfig; null when it is absent.
 */
public class SystemConfig_OptimusSystemExtension {
    /**
     * Both readers search the same extension list: the name picks the entry and the class sets how
     * it is read, and systemConfig must be non-null.
     */
    public static LinuxSystemConfig GetExtensionDataOnLinuxSystemConfig(SystemConfig systemConfig, String name) {
        return IsomExtension.find(systemConfig.getExtension(), name, LinuxSystemConfig.class);
    }

    public static OptimusCommunicatorConfig GetExtensionDataOnOptimusCommunicatorConfig(SystemConfig systemConfig, String name) {
        return IsomExtension.find(systemConfig.getExtension(), name, OptimusCommunicatorConfig.class);
    }
}
