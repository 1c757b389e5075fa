/*
 * Holds the device set and two timestamps for a flagged user, with Lombok generating accessors,
 * constructors and a builder.
 */
package com.valdevia.pgdata.data.object;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class FlaggedUserCacheObj implements Serializable {
    /**
     * Without this annotation, the builder would leave devices null unless it is set explicitly.
     */
    @Builder.Default
    private Set<String> devices = new HashSet<>();
    private long timestamp;
    private long create_timestamp;
}
