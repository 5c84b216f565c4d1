/*
 * Declares no fields or methods, so instances carry no data beyond their type.
 */
package com.dranolin.onlineplay_.model.singledigit;

public class SinglelistResponse {
}
