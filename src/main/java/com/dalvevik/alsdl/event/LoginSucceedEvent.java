/*
 * An empty marker type: subscribers learn only that it was posted.
 */
package com.dalvevik.alsdl.event;

public class LoginSucceedEvent {
}
