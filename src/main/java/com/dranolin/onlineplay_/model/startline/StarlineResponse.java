/*
 * Has no fields or methods; an instance holds nothing but its type.
 */
package com.dranolin.onlineplay_.model.startline;

public class StarlineResponse {
}
