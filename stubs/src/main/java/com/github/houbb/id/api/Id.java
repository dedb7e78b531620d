// Stand-in for the maker's id library: the id strategy this project calls.
package com.github.houbb.id.api;

/**
 * 标识生成策略
 */
public interface Id {

    /**
     * 生成新的标识
     * @return 标识
     */
    String id();

}
