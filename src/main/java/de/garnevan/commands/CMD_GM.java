/*
 * Handles /gm. A player with lobby.gm who gives exactly one argument from 0 to 3 gets that game
 * mode and a confirmation. Any other argument list gets the usage line, and a console sender is
 * answered only on standard output.
 */
package de.garnevan.commands;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_GM implements CommandExecutor {

	String prefix = "§8[§6Lobby§8] §7";
	String noperm = "§cDazu hast du keine Rechte!";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;

			if (p.hasPermission("lobby.gm")) {

				GameMode mode = null;
				// Only one argument is accepted, so /gm 1 Alex gives the usage line and the mode
				// of the other player is not changed.
				if (args.length == 1) {
					switch (args[0]) {
					case "0":
						mode = GameMode.SURVIVAL;
						break;
					case "1":
						mode = GameMode.CREATIVE;
						break;
					case "2":
						mode = GameMode.ADVENTURE;
						break;
					case "3":
						mode = GameMode.SPECTATOR;
						break;
					}
				}

				if (mode != null) {
					p.setGameMode(mode);
					p.sendMessage(prefix + "Dein Spielmodus ist jetzt §6" + mode.name() + "§7!");
				} else {

					p.sendMessage(prefix + "§cBenutze: /gm <0|1|2|3>");
				}

			} else {

				p.sendMessage(prefix + noperm);
			}

		} else {

			// This goes to standard output with println and not to the sender, so the console's
			// message list stays empty.
			System.out.println("Diesen Befehl können nur Spieler nutzen!");
		}

		// Every path returns true, so the server never shows the command's usage text from
		// plugin.yml.
		return true;
	}
}
