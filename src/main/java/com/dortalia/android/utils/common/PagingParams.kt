/*
 * Declares a contract for supplying paging request parameters as key-value strings.
 */
package com.dortalia.android.utils.common

import java.util.HashMap

interface PagingParams {
    fun getParams(): HashMap<String, String>
}
