// Stand-in for the maker's log-integration library: a Log backed by SLF4J's logger for the class.
package com.github.houbb.log.integration.core;

import org.slf4j.LoggerFactory;

/**
 * 日志工厂
 */
public final class LogFactory {

    private LogFactory() {
    }

    public static Log getLog(Class<?> clazz) {
        return new Log(LoggerFactory.getLogger(clazz));
    }

}
