/*
 * Supplies low-priority default values as a DefaultsConfigSource named "RunTime Defaults", from a
 * static map filled once at class initialization. Its ordinal -2147483548 is 100 above
 * Integer.MIN_VALUE, so almost any other source overrides these keys.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.DefaultsConfigSource;

import java.util.HashMap;
import java.util.Map;

public final class RunTimeDefaultsConfigSource extends DefaultsConfigSource {

    final static Map<String, String> properties = new HashMap<>() {
        {
            // The quoted category name keeps its dots inside one key segment, so the dots are not
            // read as path separators.
            put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level","TRACE");
            put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level","WARN");
            put("quarkus.log.level","WARN");
            put("quarkus.log.console.darken","0");
            put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with","Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
            // The value is a comma-separated list of message prefixes.
            put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with","direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
            put("quarkus.banner.enabled","false");
            put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with","JBoss Threads version");
            put("quarkus.profile","prod");
            put("platform.quarkus.native.builder-image","mandrel");
        }
    };

    public RunTimeDefaultsConfigSource() {
        super(properties, "RunTime Defaults", -2147483548);
    }
}
