// Stand-in for the maker's log-integration library: hands each call on to SLF4J, which formats {}.
package com.github.houbb.log.integration.core;

import org.slf4j.Logger;

/**
 * 日志
 */
public final class Log {

    private final Logger logger;

    Log(Logger logger) {
        this.logger = logger;
    }

    public void debug(String format, Object... args) {
        logger.debug(format, args);
    }

    public void warn(String format, Object... args) {
        logger.warn(format, args);
    }

}
