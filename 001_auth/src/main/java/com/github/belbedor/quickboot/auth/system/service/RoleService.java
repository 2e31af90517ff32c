/*
 * Service for Role rows whose persistence methods all come from MyBatis-Plus ServiceImpl, working
 * through the RoleMapper given as its type parameter.
 */
package com.github.belbedor.quickboot.auth.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.belbedor.quickboot.auth.system.entity.Role;
import com.github.belbedor.quickboot.auth.system.mapper.RoleMapper;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 角色表 Service 接口实现类
 */
@Slf4j
@Service
public class RoleService extends ServiceImpl<RoleMapper, Role> implements IService<Role> {

    /**
     * Mapper bean injected by Spring by field, next to the base mapper ServiceImpl holds.
     */
    @Autowired
    private RoleMapper roleMapper;

}
