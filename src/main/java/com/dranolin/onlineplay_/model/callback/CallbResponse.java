/*
 * Has no fields or methods; an instance holds nothing but its type.
 */
package com.dranolin.onlineplay_.model.callback;

public class CallbResponse {
}
