// Stand-in for the IM library's Conversation: one conversation of the list. Its fields come with
// the IM stand-in that uses them.
package io.rong.imlib.model

open class Conversation
