/*
 * Mod entry point; its constructor registers the network messages when the mod loads.
 */
package com.example.aitaddon;

import com.example.aitaddon.network.NetworkHandler;

import net.minecraftforge.fml.common.Mod;

@Mod("aitaddon")
public class AitAddon {
    public AitAddon() {
        NetworkHandler.register();
    }
}
