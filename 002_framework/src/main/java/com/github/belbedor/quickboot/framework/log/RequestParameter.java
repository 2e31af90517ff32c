package com.github.belbedor.quickboot.framework.log;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * Request values are arrays because a parameter name may repeat.
 */
@Data
public class RequestParameter {
	/**
	 * HTTP Request params.
	 */
	private Map<String, String[]> requestArgs;

	/**
	 * Method param info list.
	 */
	private List<Map<String, Object>> methodArgs;
}
