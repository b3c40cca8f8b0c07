// Stand-in for Brigadier's CommandSyntaxException (not Brigadier): input that matches no permitted command.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
