// Stand-in for the maker's id library: a random UUID without its dashes, 32 hex characters.
package com.github.houbb.id.core.core;

import com.github.houbb.id.api.Id;

import java.util.UUID;

/**
 * 标识生成策略工具类
 */
public final class Ids {

    private Ids() {
    }

    public static Id uuid32() {
        return () -> UUID.randomUUID().toString().replace("-", "");
    }

}
