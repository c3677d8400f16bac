/*
 * An empty type with no fields or members.
 */
package com.beltavik.interfaces.beans.laixin

class AddFriendResponse
