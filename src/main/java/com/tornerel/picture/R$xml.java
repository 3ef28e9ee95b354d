/*
 * Gives int identifiers for three XML resource files, referenced statically by name.
 */
package com.tornerel.picture;

public final class R$xml {
    public static final int file_paths_public = 2132017153;
    public static final int network_security_config = 2132017155;
    public static final int util_code_provider_paths = 2132017156;

    private R$xml() {
    }
}
